/*
 * Holds typed references to the views of the home layout: a ScrollView root, the menuLayout
 * container, the member name, balance and running text views, the banner RecyclerView, and 24 menu
 * tiles, each a LinearLayout menuN paired with an ImageView iconN of the same numeric suffix.
 * inflate creates the tree and the private constructor fills every field once with findViewById
 * under the root. Adding a tile means adding both fields, both lookups and both ids in the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.exlusoft.otoreport.R;

/**
 * View binding of layout/home.xml, in the form that Android's view binding generates.
 */
public final class HomeBinding {
    /**
     * The inflated root; callers reach it through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Held as a LinearLayout, so the view under R.id.menuLayout must be one or construction fails.
     */
    @NonNull
    public final LinearLayout menuLayout;

    /**
     * memberName, balance and runningText are plain TextViews that show whatever text callers set
     * on them.
     */
    @NonNull
    public final TextView memberName;

    @NonNull
    public final TextView balance;

    @NonNull
    public final TextView runningText;

    /**
     * Has the same field and id name as FragmentHomeBinding.bannerList, though each binding
     * resolves it in its own layout.
     */
    @NonNull
    public final RecyclerView bannerList;

    /**
     * Tile and icon share a suffix only by naming; the code links them no further, so each is
     * looked up under its own id.
     */
    @NonNull
    public final LinearLayout menu476109;

    @NonNull
    public final ImageView icon476109;

    @NonNull
    public final LinearLayout menu476110;

    @NonNull
    public final ImageView icon476110;

    @NonNull
    public final LinearLayout menu476111;

    @NonNull
    public final ImageView icon476111;

    @NonNull
    public final LinearLayout menu476112;

    @NonNull
    public final ImageView icon476112;

    /**
     * The suffixes are not consecutive, as the jump from 476112 to 476138 shows, so the fields
     * cannot be derived from a counted range.
     */
    @NonNull
    public final LinearLayout menu476138;

    @NonNull
    public final ImageView icon476138;

    @NonNull
    public final LinearLayout menu476139;

    @NonNull
    public final ImageView icon476139;

    @NonNull
    public final LinearLayout menu476141;

    @NonNull
    public final ImageView icon476141;

    @NonNull
    public final LinearLayout menu476142;

    @NonNull
    public final ImageView icon476142;

    @NonNull
    public final LinearLayout menu476170;

    @NonNull
    public final ImageView icon476170;

    @NonNull
    public final LinearLayout menu476171;

    @NonNull
    public final ImageView icon476171;

    @NonNull
    public final LinearLayout menu476172;

    @NonNull
    public final ImageView icon476172;

    @NonNull
    public final LinearLayout menu476173;

    @NonNull
    public final ImageView icon476173;

    @NonNull
    public final LinearLayout menu476180;

    @NonNull
    public final ImageView icon476180;

    @NonNull
    public final LinearLayout menu476181;

    @NonNull
    public final ImageView icon476181;

    @NonNull
    public final LinearLayout menu476727;

    @NonNull
    public final ImageView icon476727;

    @NonNull
    public final LinearLayout menu476728;

    @NonNull
    public final ImageView icon476728;

    /**
     * The last group of eight pairs, 479889 to 479897, skips 479891.
     */
    @NonNull
    public final LinearLayout menu479889;

    @NonNull
    public final ImageView icon479889;

    @NonNull
    public final LinearLayout menu479890;

    @NonNull
    public final ImageView icon479890;

    @NonNull
    public final LinearLayout menu479892;

    @NonNull
    public final ImageView icon479892;

    @NonNull
    public final LinearLayout menu479893;

    @NonNull
    public final ImageView icon479893;

    @NonNull
    public final LinearLayout menu479894;

    @NonNull
    public final ImageView icon479894;

    @NonNull
    public final LinearLayout menu479895;

    @NonNull
    public final ImageView icon479895;

    @NonNull
    public final LinearLayout menu479896;

    @NonNull
    public final ImageView icon479896;

    @NonNull
    public final LinearLayout menu479897;

    @NonNull
    public final ImageView icon479897;

    /**
     * Private: only inflate creates a binding, with a ScrollView root already checked by its cast.
     */
    private HomeBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
        // Each generic findViewById call casts to its field's type, so a mismatched view class
        // throws ClassCastException while the binding is built.
        this.menuLayout = rootView.findViewById(R.id.menuLayout);
        this.memberName = rootView.findViewById(R.id.memberName);
        this.balance = rootView.findViewById(R.id.balance);
        this.runningText = rootView.findViewById(R.id.runningText);
        this.bannerList = rootView.findViewById(R.id.bannerList);
        // Tiles and icons are fetched pair by pair, in the same order as the field declarations.
        this.menu476109 = rootView.findViewById(R.id.menu476109);
        this.icon476109 = rootView.findViewById(R.id.icon476109);
        this.menu476110 = rootView.findViewById(R.id.menu476110);
        this.icon476110 = rootView.findViewById(R.id.icon476110);
        this.menu476111 = rootView.findViewById(R.id.menu476111);
        this.icon476111 = rootView.findViewById(R.id.icon476111);
        this.menu476112 = rootView.findViewById(R.id.menu476112);
        this.icon476112 = rootView.findViewById(R.id.icon476112);
        this.menu476138 = rootView.findViewById(R.id.menu476138);
        this.icon476138 = rootView.findViewById(R.id.icon476138);
        this.menu476139 = rootView.findViewById(R.id.menu476139);
        this.icon476139 = rootView.findViewById(R.id.icon476139);
        this.menu476141 = rootView.findViewById(R.id.menu476141);
        this.icon476141 = rootView.findViewById(R.id.icon476141);
        this.menu476142 = rootView.findViewById(R.id.menu476142);
        this.icon476142 = rootView.findViewById(R.id.icon476142);
        this.menu476170 = rootView.findViewById(R.id.menu476170);
        this.icon476170 = rootView.findViewById(R.id.icon476170);
        this.menu476171 = rootView.findViewById(R.id.menu476171);
        this.icon476171 = rootView.findViewById(R.id.icon476171);
        this.menu476172 = rootView.findViewById(R.id.menu476172);
        this.icon476172 = rootView.findViewById(R.id.icon476172);
        this.menu476173 = rootView.findViewById(R.id.menu476173);
        this.icon476173 = rootView.findViewById(R.id.icon476173);
        this.menu476180 = rootView.findViewById(R.id.menu476180);
        this.icon476180 = rootView.findViewById(R.id.icon476180);
        this.menu476181 = rootView.findViewById(R.id.menu476181);
        this.icon476181 = rootView.findViewById(R.id.icon476181);
        this.menu476727 = rootView.findViewById(R.id.menu476727);
        this.icon476727 = rootView.findViewById(R.id.icon476727);
        this.menu476728 = rootView.findViewById(R.id.menu476728);
        this.icon476728 = rootView.findViewById(R.id.icon476728);
        this.menu479889 = rootView.findViewById(R.id.menu479889);
        this.icon479889 = rootView.findViewById(R.id.icon479889);
        this.menu479890 = rootView.findViewById(R.id.menu479890);
        this.icon479890 = rootView.findViewById(R.id.icon479890);
        this.menu479892 = rootView.findViewById(R.id.menu479892);
        this.icon479892 = rootView.findViewById(R.id.icon479892);
        this.menu479893 = rootView.findViewById(R.id.menu479893);
        this.icon479893 = rootView.findViewById(R.id.icon479893);
        this.menu479894 = rootView.findViewById(R.id.menu479894);
        this.icon479894 = rootView.findViewById(R.id.icon479894);
        this.menu479895 = rootView.findViewById(R.id.menu479895);
        this.icon479895 = rootView.findViewById(R.id.icon479895);
        this.menu479896 = rootView.findViewById(R.id.menu479896);
        this.icon479896 = rootView.findViewById(R.id.icon479896);
        this.menu479897 = rootView.findViewById(R.id.menu479897);
        this.icon479897 = rootView.findViewById(R.id.icon479897);
    }

    /**
     * Returns the same ScrollView the constructor searched; it is attached to a parent only when
     * inflate was told to.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false but still sees parent, from which it can
        // build the root's layout params; parent may be null when not attaching.
        View root = inflater.inflate(R.layout.home, parent, false);
        // Adding by hand keeps the return value the layout's own root; parent must be non-null on
        // this path or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the root of layout/home.xml is not a ScrollView.
        return new HomeBinding((ScrollView) root);
    }
}
