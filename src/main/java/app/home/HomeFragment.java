/*
 * Builds a home dashboard screen: it shows a member summary, eleven fixed menu tiles and a sliding
 * banner row, all wired up in onViewCreated. Summary data arrives through an activity-scoped
 * BannerViewModel and is drawn by bindDashboard. That method also hides or shows tiles registered
 * in menuItems by category, and onResume applies the stored summary again. Banners are fetched by
 * ApiClient running a BannerRequest, which gathers cell-tower data when permissions allow and
 * returns the server's JSON; postResponse moves it to the UI thread. There handleResponse either
 * attaches a banner adapter and starts a slide loop, or shows a dialog. The loop is scheduleSlide
 * posting slideNext on mainHandler and slideNext scheduling again; autoSlideEnabled only gates
 * whether a step scrolls, and the handler's callbacks are cleared when the view or fragment is
 * destroyed.
 */
package app.home;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.TiketDepositActivity;
import com.exlusoft.otoreport.TukarKomisiActivity;
import com.exlusoft.otoreport.TukarPoinSaldoActivity;
import com.exlusoft.otoreport.library.CenterZoomLayoutManager;
import com.exlusoft.otoreport.library.ApiClient;
import com.exlusoft.otoreport.library.Decryptor;
import com.exlusoft.otoreport.library.HomeSummary;
import com.exlusoft.otoreport.library.MenuItemHolder;
import com.exlusoft.otoreport.library.ViewDecorator;
import com.exlusoft.otoreport.library.setting;
import com.exlusoft.otoreport.library.AppUtils;
import com.exlusoft.otoreport.library.IconDrawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import databinding.FragmentHomeBinding;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Relies on the lifecycle order. onCreate reads the arguments set by newInstance, onCreateView
 * inflates the binding, and onViewCreated assigns the views and registers observers. The observers
 * and onResume then write to those views, so the view fields must be set before any data arrives.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and nulled in onDestroyView, so binding.* is only valid while the view
     * exists.
     */
    private FragmentHomeBinding binding;
    setting settings;
    /**
     * Main-looper handler that carries every banner slide step and the 500 ms first nudge; created
     * in onViewCreated, and both destroy callbacks clear it.
     */
    private Handler mainHandler;
    private BannerViewModel bannerViewModel;

    private HomeViewModel viewModel;
    /**
     * Copied from the "home" argument in onCreate.
     */
    private int homeMode;
    /**
     * Copied from the "idmem" argument; when it is empty no banners are requested, otherwise it is
     * sent with the banner request.
     */
    String memberId = "";
    LinearLayout slideContainer; //deklarasi untuk slider
    /**
     * Screen density truncated to an int, so a density of 2.75 becomes 2 and the 30-unit padding
     * below becomes 60 px.
     */
    int density;
    /**
     * One holder per menu tile, in tile order, so category changes can hide or show the tile views
     * in a single loop.
     */
    private ArrayList<MenuItemHolder> menuItems; //menu items holder
    private TextView nameText;
    private TextView statusText;
    private TextView balanceText;
    private TextView codeText;
    private TextView dateText;
    private LinearLayout bannerRow;

    /**
     * The six icon fields stay null when their drawables fail to load; passing null to
     * setCompoundDrawablesWithIntrinsicBounds simply shows no icon.
     */
    IconDrawable iconBlue;
    IconDrawable iconGreen;
    IconDrawable iconRedMasked;

    IconDrawable iconBlueMasked;
    IconDrawable iconGreenMasked;
    IconDrawable iconRed;

    int pageIndex = 0;
    /**
     * Derived in onCreate: on a 1080 px screen a high-end device keeps 1080 with bannerWidth 540,
     * while a low-end one gets screenWidth 540 and bannerWidth 270.
     */
    int screenWidth;
    int bannerWidth;
    HashMap extras = new HashMap();
    private Handler slideHandler;
    /**
     * Gates only whether slideNext scrolls; the loop keeps rescheduling while this is false, so
     * setting it back to true resumes sliding without restarting anything.
     */
    boolean autoSlideEnabled = false;
    /**
     * Holds the last non-empty summary passed to bindDashboard; onResume draws from it and
     * bindDashboard compares its category with the incoming one.
     */
    HomeSummary dashboardData = new HomeSummary();

    /**
     * Category of the current summary, wrapped in pipes before every containsCategory lookup.
     */
    private String selectedCategory;




    /**
     * Handles a tap on the balance text. It writes the balance, and when the summary allows
     * toggling it notifies the points view model, then picks the icon by whether getBalance equals
     * the six-asterisk string. Both blue icons must exist; if either is null the drawables are
     * left as they were.
     */
    private void updateBalanceView(HomeSummary dashboardData, PointsViewModel tukarPoinViewModel, View view){

        balanceText.setText(dashboardData.getBalance());
        if(dashboardData.hasBalanceToggle()){
            //tukar poin dan saldo
            tukarPoinViewModel.onBalanceClicked();

            if(iconBlue!=null && iconBlueMasked !=null){
                // The six-asterisk string marks a hidden balance and selects the masked icon; any
                // other text selects the plain icon.
                if(!dashboardData.getBalance().equals("******")) {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(iconBlue, null, null,null);
                    balanceText.setCompoundDrawablePadding(20);
                }
                else{
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(iconBlueMasked, null, null,null);
                    balanceText.setCompoundDrawablePadding(20);
                }
            }
        }
        else
            balanceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }


    String lastBannerId = "";

    String lastBannerLink = "";
    String lastMessage = "";
    String lastTitle = "";
    String lastNote = "";
    String lastAlt = "";

    /**
     * Observer target for summaries. A summary with an empty name is ignored entirely, so nothing
     * on screen changes. Otherwise the summary replaces the stored one, menu visibility is
     * recomputed only if the category changed, and every text view plus the balance icon and tap
     * handler is refreshed.
     */
    private void bindDashboard(View view, PointsViewModel tukarPoinViewModel, HomeSummary dashboardData){
            if(!dashboardData.getName().isEmpty()){
                // Read before the field is overwritten on the next line; otherwise the change
                // check below would always compare a category with itself.
                String previousCategory = HomeFragment.this.dashboardData.getCategory();
                HomeFragment.this.dashboardData = dashboardData;

                //set category
                selectedCategory = dashboardData.getCategory();

                // With a previous category "A" and a new one "B" the loop runs; if "B" arrives
                // again it is skipped, and onResume reapplies visibility anyway.
                if(!dashboardData.getCategory().equals(previousCategory)){
                    //rebuild menu
                    if(!menuItems.isEmpty()){
                        for(int i =0;i<menuItems.size();i++){
                            MenuItemHolder itm = menuItems.get(i);
                            // A tile is hidden when its category string matches the pipe-wrapped
                            // selection and shown otherwise, so changing categories also brings
                            // previously hidden tiles back.
                            if(AppUtils.containsCategory(itm.getCategories(),"|"+selectedCategory+"|")){
                                //hide it
                                itm.getView().setVisibility(View.GONE);
                            }
                            else{
                                itm.getView().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                // The banner group uses the same lookup with an empty category string.
                if(AppUtils.containsCategory("","|"+selectedCategory+"|")){
                    view.findViewById(R.id.groupBanner).setVisibility(View.GONE);
                }
                else{
                    view.findViewById(R.id.groupBanner).setVisibility(View.VISIBLE);
                }

                nameText.setText(dashboardData.getName());

                statusText.setText(dashboardData.getStatus());

                balanceText.setText(dashboardData.getBalance());
                // Same icon choice as updateBalanceView, but without notifying the points view
                // model, so binding never counts as a tap.
                if(dashboardData.hasBalanceToggle()){
                    //tukar poin dan saldo
                    if(!dashboardData.getBalance().equals("******")) {
                        balanceText.setCompoundDrawablesWithIntrinsicBounds(iconBlue, null, null,null);
                        balanceText.setCompoundDrawablePadding(20);
                    }
                    else{
                        balanceText.setCompoundDrawablesWithIntrinsicBounds(iconBlueMasked, null, null,null);
                        balanceText.setCompoundDrawablePadding(20);
                    }
                }
                else
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                //if the points clicked
                balanceText.setOnClickListener(v ->{

                    updateBalanceView(dashboardData,tukarPoinViewModel,v);

                });

                codeText.setText(dashboardData.getCode());

                dateText.setText(dashboardData.getDate());
            }
    }

    /**
     * Opens TukarKomisiActivity; the clicked view is not used.
     */
    private void openKomisiScreen(View v){
        Intent intent = new Intent(requireActivity(), TukarKomisiActivity.class);
        startActivity(intent);
    }

    /**
     * Opens TiketDepositActivity.
     */
    private void openDepositTicket(View v){
        Intent intent = new Intent(requireActivity(), TiketDepositActivity.class);
        startActivity(intent);
    }

    /**
     * Opens TukarPoinSaldoActivity.
     */
    private void openPoinSaldoScreen(View v){
        Intent intent = new Intent(requireActivity(), TukarPoinSaldoActivity.class);
        startActivity(intent);
    }

    /**
     * Opens a menu requested through HomeViewModel. Null and empty ids are ignored, which also
     * makes the observer's delivery of the cleared value a no-op.
     */
    private void openPendingMenu(MenuNavigator navigator, String menuId){
        if(menuId!=null){
            if(!menuId.equals("")){
                //clean
                viewModel.setPendingMenu("");

                navigator.openMenu(menuId);
            }
        }
    }

    /**
     * Posted by onAutoSlideToggled three seconds after a manual pause; it feeds back into the
     * auto-slide LiveData.
     */
    private void resumeAutoSlide(){
        viewModel.setAutoSlide(true);
    }

    /**
     * Reacts to the auto-slide LiveData. True enables scrolling and cancels any pending resume.
     * False disables scrolling and arms a single resume three seconds later. Trace: false at 0 ms
     * posts the timer; at 3000 ms resumeAutoSlide sets true, this runs again and drops the
     * handler. A second false within those three seconds finds slideHandler non-null and does not
     * restart the timer.
     */
    private void onAutoSlideToggled(Boolean autoSlide){
        if(autoSlide)
        {
            //cancel all
            autoSlideEnabled = true;
            if(slideHandler!=null){
                // Cancels a pending resume so it cannot fire after auto sliding is already back
                // on.
                slideHandler.removeCallbacksAndMessages(null);
                slideHandler = null;
            }
        }
        else
        {
            autoSlideEnabled = false; //manual

            //restore autoslide
            if(slideHandler==null){
                slideHandler = new Handler(Looper.getMainLooper());
                slideHandler.postDelayed(()->{
                    resumeAutoSlide();
                },3000);
            }
        }
    }

    //first menu
    private static void openFirstMenu(MenuNavigator navigator,View v){
        // Each static opener forwards one fixed menu id; the same ids label the matching
        // MenuItemHolder entries in onViewCreated.
        navigator.openMenu("481824");
    }

    //second menu
    private static void openSecondMenu(MenuNavigator navigator,View v){
        navigator.openMenu("481825");
    }

    //third menu
    private static void openThirdMenu(MenuNavigator navigator,View v){
        navigator.openMenu("481826");
    }

    //fourth menu
    private static void openFourthMenu(MenuNavigator navigator,View v){
        navigator.openMenu("481827");
    }

    //5th menu
    private static void openFifthMenu(MenuNavigator navigator,View v){
        navigator.openMenu("481828");
    }

    //6th menu
    private static void openSixthMenu(MenuNavigator navigator,View v){
        navigator.openMenu("481829");
    }

    //7th menu
    private static void openSeventhMenu(MenuNavigator navigator,View v){
        navigator.openMenu("481830");
    }

    //8th menu
    private static void openEighthMenu(MenuNavigator navigator,View v){
        navigator.openMenu("481832");
    }

    //9th
    private static void openNinthMenu(MenuNavigator navigator,View v){
        navigator.openMenu("481833");
    }

    //10th menu
    private static void openTenthMenu(MenuNavigator navigator,View v){
        navigator.openMenu("481834");
    }

    //last menu
    private static void openLastMenu(MenuNavigator navigator,View v){
        navigator.openMenu("498228");
    }


    /**
     * The only shown way to set the arguments that onCreate reads with getArguments(); a fragment
     * created without them would fail there.
     */
    public static HomeFragment newInstance(int home,String member){
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("home", home);
        args.putString("idmem",member);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One link of the slide loop: after delay ms slideNext runs and calls this again, so the loop
     * continues until mainHandler's callbacks are removed.
     */
    private void scheduleSlide(int delay, BannerAdapter adapter,RecyclerView bnRow){
        mainHandler.postDelayed(() -> slideNext(bnRow,adapter,delay),delay);
    }

    /**
     * Runs a BannerRequest for the given location through ApiClient, and hands the resulting JSON
     * plus the display parameters to postResponse.
     */
    private void loadBanners(String location,RecyclerView bnRow,String type,Boolean slide,int delay,int width){
        new ApiClient().execute(new BannerRequest(location), n -> postResponse(type,width,slide,bnRow,delay,n));
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Assumes the arguments bundle from newInstance is present.
        homeMode = getArguments().getInt("home");
        memberId = getArguments().getString("idmem");
        screenWidth = AppUtils.getScreenWidth(requireActivity());

        // High-end devices keep the full width and use half of it for banners; low-end devices
        // halve the width first, so banners get a quarter of the screen.
        if(isHighEndDevice()){
            bannerWidth = screenWidth /2;
        }
        else{
            screenWidth = screenWidth /2;
            bannerWidth = screenWidth /2;
        }
        // Scoped to the activity, so this fragment shares the instance, and its summary, with
        // anything else using requireActivity().
        bannerViewModel = new ViewModelProvider(requireActivity()).get(BannerViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        settings = new setting(requireActivity());

        // Set before the observers are registered, so banners scroll from the first loop step.
        autoSlideEnabled = true;//we got it active now when app start

        // Activity-scoped; supplies the pending-menu and auto-slide LiveData and is also handed to
        // each BannerAdapter.
        viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

        // Created here, before loadBanners, because handleResponse and scheduleSlide post to it.
        mainHandler = new Handler(Looper.getMainLooper());

        //view setting

        MenuNavigator navigator = new MenuNavigator(requireActivity(),dashboardData);

        menuItems = new ArrayList<>(); ///for hiding

        slideContainer = binding.slideContainer;

        // Uses the system display metrics rather than this context's resources.
        density = (int) Resources.getSystem().getDisplayMetrics().density;
        //Atur slider

        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            //Pad with screen width/4
            int swth = AppUtils.getScreenWidth(requireActivity());
            // In landscape the content is padded by a quarter of the width on each side, so a 2000
            // px screen leaves 1000 px in the middle. The bottom padding is sliderHeight when
            // showSlider is "yes", otherwise density*30.
            if(setting.showSlider.equals("yes")){
                slideContainer.setPadding(swth/4,0,swth/4,getResources().getDimensionPixelSize(R.dimen.sliderHeight));
            }
            else{
                slideContainer.setPadding(swth/4,0,swth/4,density*30);
            }
        }
        else
        {
            if(setting.showSlider.equals("yes")){
                slideContainer.setPadding(0,0,0,getResources().getDimensionPixelSize(R.dimen.sliderHeight));
            }
            else{
                slideContainer.setPadding(0,0,0,density*30);
            }
        }

       // Each colour gets its own pair loaded from the same two resources, so each copy can be
       // tinted separately.
       Drawable bp = ResourcesCompat.getDrawable(getResources(),R.drawable.ic_history_points,null);

       Drawable bpFill = ResourcesCompat.getDrawable(getResources(),R.drawable.ic_people_black_24dp,null);

       Drawable gp = ResourcesCompat.getDrawable(getResources(),R.drawable.ic_history_points,null);

        Drawable gpFill = ResourcesCompat.getDrawable(getResources(),R.drawable.ic_people_black_24dp,null);

        Drawable rp = ResourcesCompat.getDrawable(getResources(),R.drawable.ic_history_points,null);

        Drawable rpFill = ResourcesCompat.getDrawable(getResources(),R.drawable.ic_people_black_24dp,null);

        if(bp !=null && bpFill !=null){

            // mutate() gives this drawable its own state, so the tint does not leak to other
            // drawables loaded from the same resource.
            DrawableCompat.setTint(bp.mutate(), getResources().getColor(R.color.blueIconButton));
            DrawableCompat.setTint(bpFill.mutate(), getResources().getColor(R.color.blueIconButton));

            iconBlue = new IconDrawable(bp);
            iconBlueMasked = new IconDrawable(bpFill);

            // Both icons of a pair get the same smallIcon square bounds.
            iconBlue.setBounds(0,0,getResources().getDimensionPixelSize(R.dimen.smallIcon),getResources().getDimensionPixelSize(R.dimen.smallIcon));
            iconBlueMasked.setBounds(0,0,getResources().getDimensionPixelSize(R.dimen.smallIcon),getResources().getDimensionPixelSize(R.dimen.smallIcon));

        }

        if(gp !=null && gpFill !=null){

            DrawableCompat.setTint(gp.mutate(), getResources().getColor(R.color.greenIconButton));
            DrawableCompat.setTint(gpFill.mutate(), getResources().getColor(R.color.greenIconButton));

            iconGreen = new IconDrawable(gp);
            iconGreenMasked = new IconDrawable(gpFill);

            iconGreen.setBounds(0,0,getResources().getDimensionPixelSize(R.dimen.smallIcon),getResources().getDimensionPixelSize(R.dimen.smallIcon));
            iconGreenMasked.setBounds(0,0,getResources().getDimensionPixelSize(R.dimen.smallIcon),getResources().getDimensionPixelSize(R.dimen.smallIcon));
        }

        if(rp !=null && rpFill !=null) {
            DrawableCompat.setTint(rp.mutate(), getResources().getColor(R.color.red));
            DrawableCompat.setTint(rpFill.mutate(), getResources().getColor(R.color.red));

            iconRed = new IconDrawable(rp);
            iconRedMasked = new IconDrawable(rpFill);

            iconRed.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.smallIcon), getResources().getDimensionPixelSize(R.dimen.smallIcon));
            iconRedMasked.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.smallIcon), getResources().getDimensionPixelSize(R.dimen.smallIcon));
        }

        // Activity-scoped points view model, passed into bindDashboard and through to
        // updateBalanceView for balance taps.
        PointsViewModel tukarPoinViewModel = new ViewModelProvider(requireActivity()).get(PointsViewModel.class);

        //menu icons
        Glide.with(requireActivity())
                .load(R.mipmap.menu_481824)
                .override(144,144)
                .into(binding.iconFirst);

        binding.menuFirst.setOnClickListener(v->{
            openFirstMenu(navigator,v);
        });

        // Every tile is registered with its menu id and an empty category string; the visibility
        // loops then use this list in tile order.
        menuItems.add(new MenuItemHolder("481824","",binding.menuFirst));

        Glide.with(requireActivity())
                .load(R.mipmap.menu_481825)
                .override(144,144)
                .into(binding.iconSecond);

        binding.menuSecond.setOnClickListener(v ->{
            openSecondMenu(navigator,v);
        });
        menuItems.add(new MenuItemHolder("481825","",binding.menuSecond));

        Glide.with(requireActivity())
                .load(R.mipmap.menu_481826)
                .override(144,144)
                .into(binding.iconThird);

        binding.menuThird.setOnClickListener(v->{
            openThirdMenu(navigator,v);
        });
        menuItems.add(new MenuItemHolder("481826","",binding.menuThird));

        Glide.with(requireActivity())
                .load(R.mipmap.menu_481827)
                .override(144,144)
                .into(binding.iconFourth);

        binding.menuFourth.setOnClickListener(v ->{
            openFourthMenu(navigator,v);
        });
        menuItems.add(new MenuItemHolder("481827","",binding.menuFourth));

        Glide.with(requireActivity())
                .load(R.mipmap.menu_481828)
                .override(144,144)
                .into(binding.iconFifth);

        binding.menuFifth.setOnClickListener(v ->{
            openFifthMenu(navigator,v);
        });

        menuItems.add(new MenuItemHolder("481828","",binding.menuFifth));

        Glide.with(requireActivity())
                .load(R.mipmap.menu_481829)
                .override(144,144)
                .into(binding.iconSixth);

        binding.menuSixth.setOnClickListener(v ->{
            openSixthMenu(navigator,v);
        });
        menuItems.add(new MenuItemHolder("481829","",binding.menuSixth));

        Glide.with(requireActivity())
                .load(R.mipmap.menu_481830)
                .override(144,144)
                .into(binding.iconSeventh);

        binding.menuSeventh.setOnClickListener(v ->{
            openSeventhMenu(navigator,v);
        });
        menuItems.add(new MenuItemHolder("481830","",binding.menuSeventh));

        Glide.with(requireActivity())
                .load(R.mipmap.menu_481832)
                .override(144,144)
                .into(binding.iconEighth);

        binding.menuEighth.setOnClickListener(v ->{
            openEighthMenu(navigator,v);
        });

        menuItems.add(new MenuItemHolder("481832","",binding.menuEighth));

        Glide.with(requireActivity())
                .load(R.mipmap.menu_481833)
                .override(144,144)
                .into(binding.iconNinth);

        binding.menuNinth.setOnClickListener(v->{
            openNinthMenu(navigator,v);
        });

        menuItems.add(new MenuItemHolder("481833","",binding.menuNinth));

        Glide.with(requireActivity())
                .load(R.mipmap.menu_481834)
                .override(144,144)
                .into(binding.iconTenth);

        binding.menuTenth.setOnClickListener(v->{
            openTenthMenu(navigator,v);
        });

        menuItems.add(new MenuItemHolder("481834","",binding.menuTenth));

        Glide.with(requireActivity())
                .load(R.mipmap.menu_498228)
                .override(144,144)
                .into(binding.iconLast);

        binding.menuLast.setOnClickListener(v->{
            openLastMenu(navigator,v);
        });
        menuItems.add(new MenuItemHolder("498228","",binding.menuLast));

        // Assigned before the summary observer is registered below, so bindDashboard never sees
        // these fields unset.
        nameText = binding.textName;
        statusText = binding.textStatus;
        balanceText = binding.textBalance;
        bannerRow = binding.bannerRow;
        codeText = binding.textCode;
        dateText = binding.textDate;


        // Bound to the view lifecycle, so updates stop when the view is destroyed and start again
        // with the next view.
        bannerViewModel.getSummary().observe(getViewLifecycleOwner(), n -> {
            bindDashboard(view,tukarPoinViewModel,n);
        });


        //load banner
        if(!memberId.isEmpty()){
            RecyclerView bnRow = binding.bannerList;
            if(bnRow!=null){
                // Requests location "10" banners in layout type "3", with auto-slide on, a 5000 ms
                // step and width 130.
                loadBanners("10",bnRow,"3",true,5000,130);
            }
        }

        //open komisi screen
        binding.buttonKomisi.setOnClickListener(this::openKomisiScreen);

        //untuk deposit ticket
        binding.buttonDepositTicket.setOnClickListener(this::openDepositTicket);

        //untuk tukar poin saldo
        binding.buttonPoinSaldo.setOnClickListener(this::openPoinSaldoScreen);

        //open populated data
        viewModel.getPendingMenu().observe(getViewLifecycleOwner(), n -> {
            // Every pending-menu value goes through openPendingMenu, which ignores the empty value
            // it writes back.
            openPendingMenu(navigator, n);
        });

        viewModel.getAutoSlide().observe(getViewLifecycleOwner(), n -> {
            // Pausing and resuming the banner loop is driven from here.
            onAutoSlideToggled(n);
        });
    }

    @Override
    public void onClick(View v){}

    /**
     * Repeats the padding rules from onViewCreated for the new orientation when the configuration
     * changes without the view being recreated.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig){
        //set padding based on device orientation
        super.onConfigurationChanged(newConfig);

        // Null before onViewCreated has run, in which case there is nothing to pad.
        if(slideContainer!=null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { //masukkan untuk landscape
                int swth = AppUtils.getScreenWidth(requireActivity());

                if (setting.showSlider.equals("yes")) {
                    slideContainer.setPadding(swth / 4, 0, swth / 4, getResources().getDimensionPixelSize(R.dimen.sliderHeight));
                } else {
                    slideContainer.setPadding(swth / 4, 0, swth / 4, density * 30);
                }
            } else {
                if (setting.showSlider.equals("yes")) {
                    slideContainer.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.sliderHeight));
                } else {
                    slideContainer.setPadding(0, 0, 0, density * 30);
                }
             }
        }
    }


    @Override
    public void onResume(){
        // Re-enables scrolling after onPause or onStop switched it off. Then it redraws the stored
        // summary with the green icon pair and applies menu visibility again.
        super.onResume();

        autoSlideEnabled = true;//we got it active now.

        // An empty name means no summary has been bound yet, so the text views keep their layout
        // defaults.
        if(!dashboardData.getName().isEmpty()) {
            nameText.setText(dashboardData.getName());

            statusText.setText(dashboardData.getStatus());

            balanceText.setText(dashboardData.getBalance());

            if (dashboardData.hasBalanceToggle()) {
                //tukar poin dan saldo
                if (!dashboardData.getBalance().equals("******")) {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(iconGreen, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                } else {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(iconGreenMasked, null, null, null);
                    balanceText.setCompoundDrawablePadding(20);
                }
            } else
                balanceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            codeText.setText(dashboardData.getCode());

            dateText.setText(dashboardData.getDate());
        }

        //load category if set
        if(!dashboardData.getCategory().isEmpty()){
            // Visibility is applied on every resume, not only when the category changes, so tiles
            // match the stored summary after returning to the screen.
            selectedCategory = dashboardData.getCategory();

            //hide items if not allowed
            for(int i=0;i<menuItems.size();i++){
                MenuItemHolder mt = menuItems.get(i);

                if(AppUtils.containsCategory(mt.getCategories(),"|"+selectedCategory+"|")){
                    mt.getView().setVisibility(View.GONE);
                }
                else
                {
                    mt.getView().setVisibility(View.VISIBLE);
                }
            }
        }

    }


    @Override
    public void onDestroyView(){
        // The binding is dropped after the callbacks are removed; nothing posted earlier can then
        // reach the old views through the loop.
        super.onDestroyView();

        // The slide loop and the delayed nudge hold this view's banner row. onViewCreated starts
        // them again with the new view.
        mainHandler.removeCallbacksAndMessages(null);
        binding = null;
    }

    @Override
    public void onPause(){
        super.onPause();
        // The slide loop keeps running while paused; each step just skips the scroll.
        autoSlideEnabled = false;
    }

    @Override
    public void onStop(){
        super.onStop();
        // Same pause as onPause, for when the fragment is no longer visible.
        autoSlideEnabled = false;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        autoSlideEnabled = false;

        // Clears anything posted after onDestroyView. Relies on onViewCreated having created
        // mainHandler.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Counts a device as high-end only if it is not flagged as low-RAM and its per-app memory
     * class, in megabytes, is at least 128. For example, a class of 256 qualifies and 96 does not.
     */
    boolean isHighEndDevice(){
        ActivityManager actMan = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);

        //guess device configuration high or low
        if(!actMan.isLowRamDevice() && actMan.getMemoryClass() >= 128){
            //high end
            return true;
        }

        return false;
    }

    /**
     * One slide step. When enabled it scrolls to the item after the last fully visible one, or
     * back to 0 once the last item is fully visible. It always schedules the next step while bnRow
     * is non-null.
     */
    private void slideNext(RecyclerView bnRow, BannerAdapter bn,int delay){
        if(autoSlideEnabled) { //if slide is not paused
          if(bnRow!=null) {
                   LinearLayoutManager layoutManager = ((LinearLayoutManager) bnRow.getLayoutManager());
                    if (layoutManager != null) {
                        // With five banners, a last fully visible position of 2 scrolls to 3 and a
                        // position of 4 wraps to 0. A position of -1 (none fully visible) is below
                        // 4 and scrolls to 0.
                        if (layoutManager.findLastCompletelyVisibleItemPosition() < (bn.getItemCount() - 1)) {
                             layoutManager.smoothScrollToPosition(bnRow, new RecyclerView.State(), layoutManager.findLastCompletelyVisibleItemPosition() + 1);
                        } else if (layoutManager.findLastCompletelyVisibleItemPosition() == bn.getItemCount() - 1) {
                              layoutManager.smoothScrollToPosition(bnRow, new RecyclerView.State(), 0);
                       }
                    }
              }
          }

        //slide
        if(bnRow!=null)
        scheduleSlide(delay,bn,bnRow);
    }

    /**
     * The same one-step move as slideNext, with no enable check and no rescheduling;
     * handleResponse uses it once, 500 ms after attaching the adapter.
     */
    private static void slideNextStatic(RecyclerView bnRow, BannerAdapter bn){

        if(bnRow.getLayoutManager() !=null){
            LinearLayoutManager layoutManager = ((LinearLayoutManager) bnRow.getLayoutManager());
            if(layoutManager.findLastCompletelyVisibleItemPosition() < (bn.getItemCount() - 1)){
                layoutManager.smoothScrollToPosition(bnRow, new RecyclerView.State(), layoutManager.findLastCompletelyVisibleItemPosition()+1);
            }
            else if(layoutManager.findLastCompletelyVisibleItemPosition()==bn.getItemCount() - 1) {
                layoutManager.smoothScrollToPosition(bnRow, new RecyclerView.State(), 0); //go to position zero
            }
        }

    }

    /**
     * Positive button of the server-sent dialog. It closes the dialog and opens this package's
     * store page with a market: URI, or the https store page when no app handles market:.
     */
    private void onUpdateDialogOk(DialogInterface dialog, int id){
        dialog.cancel();
        String appPackageName = requireActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Closes the dialog and starts MainActivity with the "logout" extra set to true.
     */
    private void onLogoutConfirm(DialogInterface dialog, int id){
        dialog.cancel();

        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.putExtra("logout",true);
        startActivity(intent);
    }

    /**
     * Picks a branch by which response keys are non-null. "0001" with no "0102" means a banner
     * list. "0101", "0102" and "0103" together show a dialog whose button opens the store. "0001",
     * "0101" and "0102" with "0001" equal to "04" show a dialog whose button starts logout. The
     * branches are checked in that order, so a response with all three "01xx" keys always gets the
     * store dialog.
     */
    private void handleResponse(JSONObject response,String type,int bw,Boolean slide,RecyclerView bnRow,int delay){
        Decryptor dec = new Decryptor();

        try {
            if(response!=null && !response.isNull("0001") && (response.isNull("0102"))){ //The banner response will return jenis & link web
                // Read as a string only for the validity check; the same key is read again as a
                // JSONArray below.
                String jsonStr = response.getString("0101");

                if(new AppUtils().isValidJson(jsonStr)) {
                    // The count gates the branch, but the loop uses the array's real length.
                    int count = response.getInt("1001");
                    List<Map<String, String>> banners = new ArrayList<>();

                    if(count >0){
                        JSONArray entries = response.getJSONArray("0101");

                        if(entries.length()>0){
                            for(int i=0;i<entries.length();i++){
                                JSONObject entry = entries.getJSONObject(i);
                                Map<String, String> banner = new HashMap<>();

                                // Every entry must have "gambar", "jenis" and "linkweb". A missing
                                // key throws into the catch below, so no adapter is attached at
                                // all.
                                banner.put("gambar",entry.getString("gambar"));
                                banner.put("jenis",entry.getString("jenis"));
                                banner.put("link",entry.getString("linkweb"));

                                banners.add(banner);
                            }
                        }

                        BannerAdapter bAdp;
                        LinearLayoutManager lm;


                        // Type "2" uses banner_layout with a plain horizontal LinearLayoutManager;
                        // any other type uses banner_layout3 with CenterZoomLayoutManager.
                        // loadBanners passes "3", so that path is the one taken.
                        if(type.equals("2")) {
                            bAdp = new BannerAdapter(requireActivity(),banners, R.layout.banner_layout,bw,viewModel,slide);

                            lm = new LinearLayoutManager(requireActivity(),LinearLayoutManager.HORIZONTAL,false);
                        }
                        else {
                            bAdp = new BannerAdapter(requireActivity(),banners, R.layout.banner_layout3,bw,viewModel,slide);

                            lm = new CenterZoomLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false); //Attach center zoom layout manager here
                        }

                        if(bnRow!=null) {
                            bnRow.setLayoutManager(lm);

                            bnRow.setAdapter(bAdp);

                            new ViewDecorator().attach(bnRow);

                            // A one-time first move half a second after attaching. It runs whether
                            // or not slide is on and ignores autoSlideEnabled.
                            mainHandler.postDelayed(() -> slideNextStatic(bnRow, bAdp), 500); //wait like 500 millis.

                            // Starts the repeating loop; with delay 5000 the first looped step
                            // runs five seconds after attaching.
                            if (slide) {
                                scheduleSlide(delay,bAdp,bnRow); //slide after delay
                            }
                        }

                    }


                }
            }
            else if(response != null && !(response.isNull("0101")) && !(response.isNull("0102")) && !(response.isNull("0103"))){
                // Title, message and button label are each decrypted and turned into a String
                // before the dialog is built.
                String strTitle = new String(dec.decrypt(response.getString("0101"), ""));

                String strMsg = new String(dec.decrypt(response.getString("0102"), ""));

                String strOK = new String(dec.decrypt(response.getString("0103"), ""));

                SpannableString ss1 = new SpannableString(strMsg);
                // Web URLs in the message become link spans. After show() the message view exists,
                // and is made selectable and given LinkMovementMethod so the links respond to
                // taps.
                Linkify.addLinks(ss1, Linkify.WEB_URLS);

                Dialog alertDialog = new AlertDialog.Builder(requireActivity())
                        .setTitle(strTitle)
                        .setMessage(ss1)
                        .setPositiveButton(strOK, (dialog, id)-> {
                            onUpdateDialogOk(dialog,id);
                        })
                        .create();

                alertDialog.show();

                View messageView = alertDialog.findViewById(android.R.id.message);
                if(messageView instanceof TextView){
                    ((TextView) messageView).setTextIsSelectable(true);
                    ((TextView) messageView).setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            else if(response!=null && !response.isNull("0001") && !(response.isNull("0101")) && !(response.isNull("0102"))){

                // Only the value "04" shows a dialog in this branch; any other value is ignored
                // silently.
                if(response.getString("0001").equals("04")){ //session has ended
                    String strTitle = new String(dec.decrypt(response.getString("0101"), ""));

                    String strMsg = new String(dec.decrypt(response.getString("0102"), ""));

                    SpannableString ss1 = new SpannableString(strMsg);
                    Linkify.addLinks(ss1, Linkify.WEB_URLS);
                    // The button label here comes from R.string.ok rather than from the response.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity())
                            .setTitle(strTitle)
                            .setMessage(ss1)
                            .setPositiveButton(R.string.ok,(dialog, id)-> {
                                onLogoutConfirm(dialog,id);
                            });

                    Dialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();

                    View messageView = alertDialog.findViewById(android.R.id.message);
                    if(messageView instanceof TextView){
                        ((TextView) messageView).setTextIsSelectable(true);
                        ((TextView) messageView).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }

        }
        catch (Exception e){
            // Any parse or decrypt failure is only logged; no banners or dialog appear for that
            // response.
            Log.e("exxx", "Gagal error", e);
        }
    }

    /**
     * Drops the response if the fragment is no longer added. Otherwise it posts handleResponse to
     * the UI thread, because it creates adapters and dialogs. isAdded is checked when posting, not
     * when the posted code runs.
     */
    private void postResponse(String type,int bw,Boolean slide,RecyclerView bnRow,int delay,JSONObject response){
        if(isAdded()){
            requireActivity().runOnUiThread(()->handleResponse(response,type,bw,slide,bnRow,delay));
        }
    }


    /**
     * Produces the banner JSON. Cell ID and LAC start at "0" and MCC and MNC start empty. They are
     * filled only when both location and phone-state permissions are granted and the phone type is
     * GSM.
     */
    class BannerRequest implements Callable<JSONObject> {
        private final String location;

        public BannerRequest(String location){
            this.location = location;
        }

        @Override
        public JSONObject call(){
            AppUtils appUtils = new AppUtils();

            String currentCellID = "0";
            String currentLAC = "0";
            String MNC = "";
            String MCC = "";


            // Registration ID saved in default preferences, or an empty string when none is
            // stored.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
            String regId = preferences.getString("regID", ""); //saved registration ID

            //cek permission lokasi dan telepon
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // Reached only with both permissions granted.
                TelephonyManager tMgr = (TelephonyManager) requireActivity().getSystemService(Context.TELEPHONY_SERVICE);

                // Only PHONE_TYPE_GSM collects cell data; every other type keeps the defaults.
                int phoneType = tMgr.getPhoneType();

                switch (phoneType) {
                    case (TelephonyManager.PHONE_TYPE_GSM): {
                        String networkOperator = tMgr.getNetworkOperator();

                        // An empty operator string skips collection even on GSM.
                        if (networkOperator != null && !networkOperator.isEmpty()) {
                            // Above Android P this scans getAllCellInfo; older versions read the
                            // single GsmCellLocation instead.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                List<CellInfo> cellInfos = tMgr.getAllCellInfo();

                                // Every GSM cell with a known cid and LAC overwrites the previous
                                // one, so the last such cell in the list wins. CellInfo.UNAVAILABLE
                                // is the platform's marker for an unavailable field.
                                for (int i = 0; i < cellInfos.size(); i++) {
                                    CellInfo info = cellInfos.get(i);

                                    if (info instanceof CellInfoGsm) {
                                        CellInfoGsm gsm = (CellInfoGsm) info;

                                        if (gsm.getCellIdentity().getCid() != CellInfo.UNAVAILABLE && gsm.getCellIdentity().getLac() != CellInfo.UNAVAILABLE) {
                                            currentCellID = String.valueOf(gsm.getCellIdentity().getCid());
                                            currentLAC = String.valueOf(gsm.getCellIdentity().getLac());
                                            MNC = gsm.getCellIdentity().getMncString();
                                            MCC = gsm.getCellIdentity().getMccString();

                                            //check if it's not null
                                            if (MNC == null) {
                                                // Null MNC or MCC strings are turned into empty
                                                // strings so the request always gets non-null
                                                // values.
                                                MNC = "";
                                            }

                                            if (MCC == null) {
                                                MCC = "";
                                            }
                                        }

                                    }

                                }
                            } else {
                                // Cast to GsmCellLocation; a null location leaves the defaults in
                                // place.
                                GsmCellLocation loc = (GsmCellLocation) tMgr.getCellLocation();
                                if (loc != null) {
                                    currentCellID = String.valueOf(loc.getCid());
                                    // Only the low 16 bits of the LAC are kept, so -1 is sent as
                                    // 65535.
                                    currentLAC = String.valueOf(loc.getLac() & 0xffff);

                                    MNC = "";
                                    MCC = "";

                                    //get MCC and MNC
                                    if (networkOperator.length() >= 3) {
                                        // The first three characters become the MCC and the rest
                                        // the MNC; "12345" gives MCC "123" and MNC "45".
                                        MCC = networkOperator.substring(0, 3);
                                        MNC = networkOperator.substring(3);
                                    }

                                }
                            }
                        }

                    }
                    break;

                    default:
                        break;
                }
            }


            // Sends the member id, registration ID, location and cell data; the returned JSON goes
            // through ApiClient to postResponse.
            return appUtils.sendRequest(memberId,regId,"sldr2","","",location,"",currentCellID,currentLAC,MCC,MNC);
        }
    }
}
