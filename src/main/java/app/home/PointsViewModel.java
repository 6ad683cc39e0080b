package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Whether the member's balance is hidden. MainActivity applies it to the summary it posts. */
public class PointsViewModel extends ViewModel {
    private final MutableLiveData<Boolean> balanceHidden = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getBalanceHidden() {
        return balanceHidden;
    }

    public void onBalanceClicked() {
        balanceHidden.setValue(!balanceHidden.getValue());
    }
}
