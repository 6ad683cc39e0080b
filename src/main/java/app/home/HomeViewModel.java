package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The menu id a banner asks the home screen to open, and whether the banner row slides by itself
 * (false while the user is touching it).
 */
public class HomeViewModel extends ViewModel {
    private final MutableLiveData<String> pendingMenu = new MutableLiveData<>();
    private final MutableLiveData<Boolean> autoSlide = new MutableLiveData<>();

    public MutableLiveData<String> getPendingMenu() {
        return pendingMenu;
    }

    public void setPendingMenu(String menuId) {
        pendingMenu.setValue(menuId);
    }

    public MutableLiveData<Boolean> getAutoSlide() {
        return autoSlide;
    }

    public void setAutoSlide(Boolean slide) {
        autoSlide.setValue(slide);
    }
}
