/*
 * A RecyclerView view holder that only passes its item view to the superclass; its context, text,
 * image and view fields start null and are public so they can be assigned from outside.
 */
package app.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ITEM = 0;
    public Context context;
    public TextView title;
    public ImageView icon;
    public View badgeView;
    public View dividerView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
