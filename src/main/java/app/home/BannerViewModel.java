package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.exlusoft.otoreport.library.HomeSummary;

/** The signed-in member's summary, shared by MainActivity and the home screen. */
public class BannerViewModel extends ViewModel {
    private final MutableLiveData<HomeSummary> summary = new MutableLiveData<>(new HomeSummary());

    public MutableLiveData<HomeSummary> getSummary() {
        return summary;
    }
}
