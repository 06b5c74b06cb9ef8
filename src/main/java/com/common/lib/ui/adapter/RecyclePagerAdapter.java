/*
 * Pager adapter that treats each page as a view holder and reuses holders by view type.
 * instantiateItem takes a recycled holder of the page's type, or builds one by inflating a layout
 * and reflectively constructing the VH named in the subclass's generic arguments. setupViewHolder
 * then stamps the type and position, and bindItem hands getItem's entity to convert. destroyItem
 * detaches the view and files the holder under its type for reuse. Every holder created stays in
 * viewHolders, so notifyDataSetChanged and refreshItem can rebind live pages. Page positions map
 * onto data indices by modulo.
 */
package com.common.lib.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewpager.widget.PagerAdapter;

import com.common.lib.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class RecyclePagerAdapter<T, VH extends RecyclePagerAdapter.ViewHolder> extends PagerAdapter {
    public final static int VIEW_TYPE_DEFAULT = 0;
    public final static int VIEW_TYPE_OTHER = 1;

    /**
     * Holds every holder ever created, including recycled ones; entries are added in
     * createItemViewHolder and never removed, and the recycled flag tells live pages apart.
     */
    public ArrayList<VH> viewHolders = new ArrayList<>();
    /**
     * Maps a view type to the holders detached by destroyItem that instantiateItem may reuse for a
     * page of the same type.
     */
    public SparseArray<ArrayList<VH>> recycledViewHolders = new SparseArray<>();

    public List<T> data;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public OnItemChildClickListener onItemChildClickListener;
    public OnItemChildLongClickListener onItemChildLongClickListener;
    public LayoutInflater layoutInflater;

    /**
     * Layout inflated for VIEW_TYPE_DEFAULT pages by onCreateDefViewHolder.
     */
    public int layoutResId;

    public RecyclePagerAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public RecyclePagerAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) {
            this.layoutResId = layoutResId;
        }
    }

    public VH createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(inflateItemView(layoutResId, parent));
    }

    public VH createBaseViewHolder(View view) {
        // Walks up from the runtime class, because a concrete subclass may itself be non-generic
        // and only an ancestor names the VH type argument.
        Class adapterClass = getClass();
        Class<?> viewHolderClass = null;
        while (viewHolderClass == null && null != adapterClass) {
            viewHolderClass = findViewHolderClass(adapterClass);
            adapterClass = adapterClass.getSuperclass();
        }
        // A plain ViewHolder is the fallback when no VH class is found or newViewHolder fails and
        // returns null.
        VH vh = viewHolderClass == null ? null : newViewHolder(viewHolderClass, view);
        if (vh == null) {
            vh = (VH) new ViewHolder(view);
        }
        return vh;
    }

    public void setData(@Nullable List<T> data) {
        // Clears the old list in place, unless the list already held is passed again.
        if (this.data != null && this.data != data) {
            this.data.clear();
        }
        this.data = (data == null ? new ArrayList<T>() : data);
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener mOnItemChildClickListener) {
        onItemChildClickListener = mOnItemChildClickListener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener mOnItemChildLongClickListener) {
        onItemChildLongClickListener = mOnItemChildLongClickListener;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * clearData notifies when the new list is null or empty, otherwise addItems notifies.
     */
    public void replaceData(List<T> list) {
        // The list is copied first so that passing getData() itself still works; without the copy,
        // clearData would empty it before addItems reads it.
        List<T> items = list == null ? null : new ArrayList<>(list);
        clearData(items == null || items.isEmpty());
        addItems(items);
    }

    /**
     * List.add with an index only accepts 0 through the current size; any other index throws.
     */
    public void addItemAt(@IntRange(from = 0L) int mPosition, @NonNull T list) {
        if (getData() != null) {
            getData().add(mPosition, list);
            notifyDataSetChanged();
        }
    }

    public void addItem(@NonNull T list) {
        if (getData() != null) {
            getData().add(list);
            notifyDataSetChanged();
        }
    }

    public void addItemsAt(@IntRange(from = 0L) int mPosition, @NonNull List<T> list) {
        if (list != null && !list.isEmpty() && getData() != null) {
            getData().addAll(mPosition, list);
            notifyDataSetChanged();
        }
    }

    public abstract void convert(VH holder, T entity);

    public void addItems(@NonNull List<T> list) {
        if (list != null && !list.isEmpty() && getData() != null) {
            getData().addAll(list);
            notifyDataSetChanged();
        }
    }


    /**
     * Also clears the holder's type-based recycling so a later instantiateItem can reuse it.
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object item) {
        ViewHolder vh = (ViewHolder) item;
        container.removeView(vh.itemView);
        vh.recycled = true;
        // -2 marks a destroyed holder, unlike -1, which means newly created or just taken for
        // reuse.
        vh.position = -2;
        int itemViewType = vh.itemViewType;
        // A new list passed as the default is not stored by get, so the put below is needed to
        // keep the first recycled holder of a type.
        ArrayList<VH> vhRecycled = recycledViewHolders.get(itemViewType, new ArrayList<VH>());
        vhRecycled.add((VH) vh);
        recycledViewHolders.put(itemViewType, vhRecycled);
        onViewDetached((VH) vh);
    }

    public final void bindClickListeners(ViewHolder holder) {
        if (holder == null) return;
        View view = holder.itemView;
        if (view == null) return;

        // Listeners are attached only if set before the holder is created; a listener set later
        // does not reach holders that already exist.
        if (getOnItemClickListener() != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The getter is read again on each click, so clearing the listener later stops
                    // callbacks; holder.position is the current page position, which changes as
                    // the holder is reused.
                    if (getOnItemClickListener() != null) {
                        getOnItemClickListener().onItemClick(RecyclePagerAdapter.this, v, holder.position);
                    }
                }
            });
        }

        if (getOnItemLongClickListener() != null) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return getOnItemLongClickListener() != null && getOnItemLongClickListener().onItemLongClick(RecyclePagerAdapter.this, v, holder.position);
                }
            });
        }
    }

    /**
     * Type and position are stamped before binding so that bindItem and the click handlers read
     * the new page's values.
     */
    public final void setupViewHolder(VH baseViewHolder, int position) {
        if (baseViewHolder == null) return;
        baseViewHolder.itemViewType = getItemViewType(position);
        baseViewHolder.position = position;
        baseViewHolder.recycled = false;
        bindItem(baseViewHolder, position);
    }

    /**
     * The flag decides whether to notify; replaceData passes false when addItems will notify right
     * after.
     */
    public void clearData(boolean is) {
        if (getData() != null) {
            getData().clear();
        }
        if (is) {
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getCount() {
        return getDataSize();
    }

    /**
     * Any of the caught reflection failures is printed and yields null, and createBaseViewHolder
     * then falls back to a plain ViewHolder.
     */
    public final VH newViewHolder(Class<?> viewHolderClass, View itemView) {
        try {
            String modifiers = Modifier.toString(viewHolderClass.getModifiers());
            if (viewHolderClass.getName().contains("$") && !modifiers.contains("static")) {
                // The declared outer type is the holder's enclosing class, which this adapter
                // extends or is.
                return (VH) viewHolderClass.getDeclaredConstructor(viewHolderClass.getEnclosingClass(), View.class)
                        .newInstance(this, itemView);
            }
            return (VH) viewHolderClass.getDeclaredConstructor(View.class).newInstance(itemView);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return null;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        VH baseViewHolder = null;
        int itemViewType = getItemViewType(position);
        // Only holders of the same view type are reused, so a page never gets a layout built for
        // another type.
        ArrayList<VH> viewHolderList = recycledViewHolders.get(itemViewType);
        if (null != viewHolderList && viewHolderList.size() > 0) {
            baseViewHolder = viewHolderList.remove(0);
            // Briefly -1 so the holder holds no stale page position until setupViewHolder sets the
            // new one.
            baseViewHolder.position = -1;
        }
        if (baseViewHolder == null) {
            baseViewHolder = createItemViewHolder(container, itemViewType);
        }

        setupViewHolder(baseViewHolder, position);

        // The holder itself is returned as the page key; isViewFromObject pairs it with its
        // itemView.
        container.addView(baseViewHolder.itemView, 0);

        return baseViewHolder;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        try {
            // A key that is not a ViewHolder fails the cast and is treated as not matching.
            return view == ((ViewHolder) object).itemView;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final Class<?> findViewHolderClass(Class<?> adapterClass) {
        // Only a generic superclass such as RecyclePagerAdapter<String, MyHolder> has type
        // arguments; the first one that is a ViewHolder subclass is chosen.
        Type superTypeArgument = adapterClass.getGenericSuperclass();
        if (superTypeArgument instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) superTypeArgument).getActualTypeArguments();
            for (Type type : types) {
                if ((type instanceof Class<?>) && ViewHolder.class.isAssignableFrom((Class<?>) type)) {
                    return (Class<?>) type;
                }
            }
        }

        return null;
    }

    public T getItem(int position) {
        // The page position is mapped to a data index first, e.g. page 7 with 3 items gives index
        // 1.
        int dataPosition = getDataPosition(position);
        if (dataPosition >= 0) {
            return getData() == null ? null : getData().get(dataPosition);
        }
        return null;
    }

    public int getDataSize() {
        return getData() == null ? 0 : getData().size();
    }

    public final View inflateItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        // layoutInflater is only set in createItemViewHolder, so this must run after that method
        // has started.
        return layoutInflater.inflate(layoutResId, parent, false);
    }

    public int getItemViewType(int position) {
        return VIEW_TYPE_DEFAULT;
    }


    @Override
    public final void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // PagerAdapter keeps existing pages unless getItemPosition says otherwise, so live holders
        // are rebound here to show the new data.
        for (VH viewHolder : viewHolders) {
            // Holders whose page position is at or past the new size are skipped, e.g. a page at
            // position 4 after the list shrinks to 3 items.
            if (!viewHolder.recycled && viewHolder.position < getDataSize()) {
                bindItem(viewHolder, viewHolder.position);
            }
        }
    }

    /**
     * The default of -1 is no layout; a subclass that returns a type other than VIEW_TYPE_DEFAULT
     * must override this to give that type's layout.
     */
    public int getViewHolderLayout(int viewType) {
        return -1;
    }

    public VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    public VH createViewHolder(ViewGroup parent, int layoutResId) {
        // The value passed in is the view type, which getViewHolderLayout turns into a layout id.
        return createBaseViewHolder(parent, getViewHolderLayout(layoutResId));
    }

    public VH createItemViewHolder(ViewGroup parent, int viewType) {
        // Set again from each container's context before any inflation, since inflateItemView
        // depends on it.
        layoutInflater = LayoutInflater.from(parent.getContext());
        ViewHolder viewHolderN = null;
        if (viewType != VIEW_TYPE_DEFAULT) {
            viewHolderN = createViewHolder(parent, viewType);
        } else {
            viewHolderN = onCreateDefViewHolder(parent, viewType);
        }

        if (viewHolderN != null) {
            viewHolderN.attachAdapter(this);

            // Attaching the adapter lets the holder's child click handlers reach the adapter's
            // listeners.
            viewHolders.add((VH) viewHolderN);
        }

        bindClickListeners(viewHolderN);

        return (VH) viewHolderN;
    }

    public void onViewDetached(VH holder) {

    }

    @Nullable
    public final OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    @Nullable
    public final OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return onItemChildLongClickListener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    /**
     * 将页面位置映射为数据位置
     *
     * @param position 页面位置
     * @return 数据位置
     */
    public int getDataPosition(int position) {
        // Makes page positions past the data size wrap around, e.g. with 4 items, pages 0, 4 and 8
        // all show item 0.
        return position % getDataSize();
    }


    /**
     * 刷新某个Item
     */
    public final void refreshItem(int position) {
        // Only the first live holder at that page position is rebound; PagerAdapter is not
        // notified, so the page count stays as it is.
        for (VH viewHolder : viewHolders) {
            if (viewHolder.recycled) continue;
            int index = viewHolder.position;
            if (index == position) {
                bindItem(viewHolder, index);
                break;
            }
        }
    }

    public void removeItem(@IntRange(from = 0L) int position) {
        if (getData() != null) {
            // This calls List.remove with an int index, removing the item at that index and not an
            // equal element.
            getData().remove(position);
            notifyDataSetChanged();
        }
    }

    public void bindItem(VH viewHolder, int position) {
        if (getItemViewType(position) != VIEW_TYPE_DEFAULT) {
            // The entity comes from getItem, so the page-to-data modulo mapping applies before
            // convert runs.
            convert(viewHolder, getItem(position));
        } else {
            convert(viewHolder, getItem(position));
        }
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclePagerAdapter adapter, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclePagerAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(RecyclePagerAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(RecyclePagerAdapter adapter, View view, int position);
    }

    /**
     * Caches child views by id and offers chained setters for them; adapter is set by
     * attachAdapter when the pager adapter creates the holder.
     */
    public static class ViewHolder {
        public final View itemView;
        public final SparseArray<View> views;
        public final LinkedHashSet<Integer> childClickIds;
        public final LinkedHashSet<Integer> childLongClickIds;
        /**
         * -1 means newly created or being reused, -2 means destroyed; otherwise this is the page
         * position from setupViewHolder.
         */
        public int position = -1;
        public int itemViewType = RecyclePagerAdapter.VIEW_TYPE_DEFAULT;
        public boolean recycled = false;
        public Object tag;
        public RecyclePagerAdapter adapter;

        public ViewHolder(View rootView) {
            if (rootView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            itemView = rootView;
            views = new SparseArray<>();
            childClickIds = new LinkedHashSet<>();
            childLongClickIds = new LinkedHashSet<>();
        }

        public static RecyclePagerAdapter getAdapter(ViewHolder holder) {
            return holder.adapter;
        }

        public ViewHolder setTagById(@IdRes int viewId, Object tag) {
            View view = findView(viewId);
            view.setTag(tag);
            return this;
        }

        public ViewHolder setTextRes(@IdRes int viewId, @StringRes int textId) {
            TextView view = findView(viewId);
            view.setText(textId);
            return this;
        }

        public ViewHolder setText(@IdRes int viewId, CharSequence text) {
            TextView view = findView(viewId);
            view.setText(text);
            return this;
        }

        public ViewHolder setTextColor(@IdRes int viewId, @ColorInt int textColor) {
            TextView view = findView(viewId);
            view.setTextColor(textColor);
            return this;
        }

        public ViewHolder setTypeface(@IdRes int viewId, Typeface typeface) {
            TextView view = findView(viewId);
            view.setTypeface(typeface);
            // OR keeps the existing paint flags and adds subpixel text positioning.
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            return this;
        }

        public ViewHolder setTypefaceForIds(Typeface typeface, int... ids) {
            for (int viewId : ids) {
                TextView view = findView(viewId);
                view.setTypeface(typeface);
                view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            }
            return this;
        }

        public ViewHolder setVisible(@IdRes int viewId, boolean visible) {
            View view = findView(viewId);
            // GONE, not INVISIBLE, so a hidden view takes no layout space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public ViewHolder setChildClickListener(@IdRes int viewId, int childPosition) {
            childClickIds.add(viewId);
            View view = findView(viewId);
            if (null != view) {
                if (!view.isClickable())
                    view.setClickable(true);
                // The child position lives in the view's tag under a fixed key, and the click
                // handler passes that value, not the holder's page position.
                view.setTag(R.id.tag_child_position, childPosition);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter's listener is read at click time, so a child listener set
                        // after binding still receives clicks.
                        if (ViewHolder.getAdapter(ViewHolder.this).getOnItemChildClickListener() != null) {
                            ViewHolder.getAdapter(ViewHolder.this).getOnItemChildClickListener().onItemChildClick(ViewHolder
                                    .getAdapter(ViewHolder.this), v, (int) v.getTag(R.id.tag_child_position));
                        }
                    }
                });
            }

            return this;
        }

        public ViewHolder setChildLongClickListener(@IdRes int viewId, int childPosition) {
            childLongClickIds.add(viewId);
            View view = findView(viewId);
            if (null != view) {
                if (!view.isLongClickable())
                    view.setLongClickable(true);
                view.setTag(R.id.tag_child_position, childPosition);
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returns false and so does not consume the long click when the adapter
                        // has no child long-click listener.
                        return ViewHolder.getAdapter(ViewHolder.this).getOnItemChildLongClickListener() != null && ViewHolder
                                .getAdapter(ViewHolder.this).
                                        getOnItemChildLongClickListener().onItemChildLongClick(ViewHolder
                                        .getAdapter(ViewHolder.this), v, (int) v.getTag(R.id.tag_child_position));
                    }
                });
            }

            return this;
        }

        public Object getTag() {
            return tag;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T findView(@IdRes int viewId) {
            // Views found once are cached by id, so repeated binds skip findViewById; a missing id
            // caches null and is looked up again next time.
            View view = views.get(viewId);
            if (null == view) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }

            // The cast is unchecked, so a view of another type fails with a ClassCastException
            // where the result is assigned.
            return (T) view;
        }

        public ViewHolder linkify(@IdRes int viewId) {
            TextView view = findView(viewId);
            Linkify.addLinks(view, Linkify.ALL);
            return this;
        }

        public ViewHolder setAdapter(@IdRes int viewId, Adapter adapter) {
            AdapterView<Adapter> view = findView(viewId);
            view.setAdapter(adapter);
            return this;
        }

        public ViewHolder attachAdapter(RecyclePagerAdapter mAdapter) {
            adapter = mAdapter;
            return this;
        }

        public ViewHolder setAlpha(@IdRes int viewId, float value) {
            View view = findView(viewId);
            view.setAlpha(value);
            return this;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public ViewHolder setBackgroundColor(@IdRes int viewId, @ColorInt int color) {
            View view = findView(viewId);
            view.setBackgroundColor(color);
            return this;
        }

        public ViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
            View view = findView(viewId);
            view.setBackgroundResource(backgroundRes);
            return this;
        }

        public ViewHolder setChecked(@IdRes int viewId, boolean checked) {
            View view = findView(viewId);
            // Views that are not Checkable are left unchanged.
            if (view instanceof Checkable) {
                ((Checkable) view).setChecked(checked);
            }
            return this;
        }

        public ViewHolder setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
            ImageView view = findView(viewId);
            view.setImageBitmap(bitmap);
            return this;
        }

        public ViewHolder setImageDrawable(@IdRes int viewId, Drawable drawable) {
            ImageView view = findView(viewId);
            view.setImageDrawable(drawable);
            return this;
        }

        public ViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
            ImageView view = findView(viewId);
            view.setImageResource(imageResId);
            return this;
        }

        public ViewHolder setItemViewType(int itemViewType) {
            this.itemViewType = itemViewType;
            return this;
        }

        public ViewHolder setProgressMax(@IdRes int viewId, int max) {
            ProgressBar view = findView(viewId);
            view.setMax(max);
            return this;
        }

        public ViewHolder setOnCheckedChangeListener(@IdRes int viewId, CompoundButton.OnCheckedChangeListener listener) {
            CompoundButton view = findView(viewId);
            view.setOnCheckedChangeListener(listener);
            return this;
        }

        public ViewHolder setOnItemLongClickListener(@IdRes int viewId, AdapterView.OnItemLongClickListener listener) {
            AdapterView<Adapter> view = findView(viewId);
            view.setOnItemLongClickListener(listener);
            return this;
        }

        public ViewHolder setOnItemSelectedListener(@IdRes int viewId, AdapterView.OnItemSelectedListener listener) {
            AdapterView<Adapter> view = findView(viewId);
            view.setOnItemSelectedListener(listener);
            return this;
        }

        public ViewHolder setProgress(@IdRes int viewId, int progress) {
            ProgressBar view = findView(viewId);
            view.setProgress(progress);
            return this;
        }

        public ViewHolder setProgressAndMax(@IdRes int viewId, int progress, int max) {
            ProgressBar view = findView(viewId);
            // The max is set before the progress because ProgressBar clamps progress to the
            // current max; with max 100, setting progress 150 first would keep only 100.
            view.setMax(max);
            view.setProgress(progress);
            return this;
        }

        public ViewHolder setRating(@IdRes int viewId, float rating) {
            RatingBar view = findView(viewId);
            view.setRating(rating);
            return this;
        }

        public ViewHolder setRatingAndMax(@IdRes int viewId, float rating, int max) {
            RatingBar view = findView(viewId);
            // The max is set first for the same reason as setProgressAndMax, so the rating is not
            // clamped to the old max.
            view.setMax(max);
            view.setRating(rating);
            return this;
        }

        public ViewHolder setTagByKey(@IdRes int viewId, int key, Object tag) {
            View view = findView(viewId);
            view.setTag(key, tag);
            return this;
        }
    }
}
