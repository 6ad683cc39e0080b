/*
 * Holds typed references to the views of the fragment_home layout, whose root must be a
 * ScrollView. inflate builds the view tree and the private constructor looks up each field once by
 * its id under that root, so callers read views through the fields instead of calling findViewById
 * again. The menu tiles come in eleven LinearLayout and ImageView pairs, menuFirst/iconFirst
 * through menuTenth/iconTenth and menuLast/iconLast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.exlusoft.otoreport.R;

/**
 * View binding of layout/fragment_home.xml, in the form that Android's view binding generates.
 */
public final class FragmentHomeBinding {
    /**
     * The inflated root; only getRoot exposes it.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout slideContainer;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textBalance;

    @NonNull
    public final TextView textCode;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final LinearLayout bannerRow;

    @NonNull
    public final RecyclerView bannerList;

    @NonNull
    public final LinearLayout menuFirst;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final LinearLayout menuSecond;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final LinearLayout menuThird;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final LinearLayout menuFourth;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final LinearLayout menuFifth;

    @NonNull
    public final ImageView iconFifth;

    @NonNull
    public final LinearLayout menuSixth;

    @NonNull
    public final ImageView iconSixth;

    @NonNull
    public final LinearLayout menuSeventh;

    @NonNull
    public final ImageView iconSeventh;

    @NonNull
    public final LinearLayout menuEighth;

    @NonNull
    public final ImageView iconEighth;

    @NonNull
    public final LinearLayout menuNinth;

    @NonNull
    public final ImageView iconNinth;

    @NonNull
    public final LinearLayout menuTenth;

    @NonNull
    public final ImageView iconTenth;

    @NonNull
    public final LinearLayout menuLast;

    @NonNull
    public final ImageView iconLast;

    /**
     * The three buttons end the lookup list; like the other fields they are final and set once.
     */
    @NonNull
    public final Button buttonKomisi;

    @NonNull
    public final Button buttonDepositTicket;

    @NonNull
    public final Button buttonPoinSaldo;

    /**
     * Private: instances come only from inflate, whose cast guarantees a ScrollView root.
     */
    private FragmentHomeBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
        // findViewById is generic, so each assignment casts to the field's type; a view of another
        // class under that id throws ClassCastException here.
        this.slideContainer = rootView.findViewById(R.id.slideContainer);
        this.textName = rootView.findViewById(R.id.textName);
        this.textStatus = rootView.findViewById(R.id.textStatus);
        this.textBalance = rootView.findViewById(R.id.textBalance);
        this.textCode = rootView.findViewById(R.id.textCode);
        this.textDate = rootView.findViewById(R.id.textDate);
        this.bannerRow = rootView.findViewById(R.id.bannerRow);
        this.bannerList = rootView.findViewById(R.id.bannerList);
        this.menuFirst = rootView.findViewById(R.id.menuFirst);
        this.iconFirst = rootView.findViewById(R.id.iconFirst);
        this.menuSecond = rootView.findViewById(R.id.menuSecond);
        this.iconSecond = rootView.findViewById(R.id.iconSecond);
        this.menuThird = rootView.findViewById(R.id.menuThird);
        this.iconThird = rootView.findViewById(R.id.iconThird);
        this.menuFourth = rootView.findViewById(R.id.menuFourth);
        this.iconFourth = rootView.findViewById(R.id.iconFourth);
        this.menuFifth = rootView.findViewById(R.id.menuFifth);
        this.iconFifth = rootView.findViewById(R.id.iconFifth);
        this.menuSixth = rootView.findViewById(R.id.menuSixth);
        this.iconSixth = rootView.findViewById(R.id.iconSixth);
        this.menuSeventh = rootView.findViewById(R.id.menuSeventh);
        this.iconSeventh = rootView.findViewById(R.id.iconSeventh);
        this.menuEighth = rootView.findViewById(R.id.menuEighth);
        this.iconEighth = rootView.findViewById(R.id.iconEighth);
        this.menuNinth = rootView.findViewById(R.id.menuNinth);
        this.iconNinth = rootView.findViewById(R.id.iconNinth);
        this.menuTenth = rootView.findViewById(R.id.menuTenth);
        this.iconTenth = rootView.findViewById(R.id.iconTenth);
        this.menuLast = rootView.findViewById(R.id.menuLast);
        this.iconLast = rootView.findViewById(R.id.iconLast);
        this.buttonKomisi = rootView.findViewById(R.id.buttonKomisi);
        this.buttonDepositTicket = rootView.findViewById(R.id.buttonDepositTicket);
        this.buttonPoinSaldo = rootView.findViewById(R.id.buttonPoinSaldo);
    }

    /**
     * Returns the same root the constructor searched; it has a parent only if inflate attached it.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build the root's layout params from
        // it; parent may be null on this path.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Attached by hand so the binding always wraps the layout's own root rather than the
        // parent; parent must be non-null here.
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's root is not a ScrollView.
        return new FragmentHomeBinding((ScrollView) root);
    }
}
