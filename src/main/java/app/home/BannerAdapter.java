package app.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

/**
 * The banner row. Each banner is a map of "gambar" (image URL), "jenis" and "link". A banner of
 * jenis "menu" asks the home screen to open the menu id in its link; any other opens its link.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {
    private final Activity activity;
    private final List<Map<String, String>> banners;
    private final int layout;
    private final int width;
    private final HomeViewModel viewModel;
    private final Boolean slide;

    /**
     * layout is the banner item, width each banner's width in dp. When slide is true, a touch on
     * a banner pauses the auto-slide through viewModel.
     */
    public BannerAdapter(Activity activity, List<Map<String, String>> banners, int layout, int width,
                         HomeViewModel viewModel, Boolean slide) {
        this.activity = activity;
        this.banners = banners;
        this.layout = layout;
        this.width = width;
        this.viewModel = viewModel;
        this.slide = slide;
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        BannerHolder(View view) {
            super(view);
            image = (ImageView) view;
        }
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(layout, parent, false);
        view.getLayoutParams().width = Math.round(width * activity.getResources().getDisplayMetrics().density);
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        Map<String, String> banner = banners.get(position);
        Glide.with(activity).load(banner.get("gambar")).into(holder.image);
        holder.image.setOnClickListener(v -> open(banner));
        if (slide) {
            holder.image.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    viewModel.setAutoSlide(false);
                }
                return false;
            });
        }
    }

    private void open(Map<String, String> banner) {
        String link = banner.get("link");
        if ("menu".equals(banner.get("jenis"))) {
            viewModel.setPendingMenu(link);
        } else if (!link.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }
}
