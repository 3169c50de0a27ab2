/*
 * Binds a BossProductResultModel to the product result screen by holding its views and an included
 * product-detail binding, and writing the model's select color, select local, code, detail,
 * detail-opened, show-filter and filter-type values into them. Setting a model, or a property
 * change reported by it, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and rewrites only the views whose masks match. Bit 0x100 from
 * invalidateAll is in every mask, so it forces a full rewrite. The included binding is
 * invalidated, checked for pending work, bound and given the lifecycle owner together with this
 * one.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveno.business.R;
import com.alveno.business.model.bean.BossProductDetailBean;
import com.alveno.business.model.viewmodel.BossProductResultModel;
import com.alveno.business.model.viewmodel.ImageBinding;
import com.alveno.business.widget.AutoGridView;
import com.alveno.business.widget.XEditText;

public class ActivityBossProductResultBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included item_product_detail_layout sits inside the view at slot 1 (the collapsing
        // toolbar), and its binding is stored at slot 6.
        sIncludes.setIncludes(1, new String[]{"item_product_detail_layout"}, new int[]{6}, new int[]{R.layout.item_product_detail_layout});
        // These views have ids but no bound values, so they are found by id into slots 7 to 11 and
        // only exposed as fields, never written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.back_btn, 9);
        sViewsWithIds.put(R.id.grid_view, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final TextView colorFilter;
    @NonNull
    public final AutoGridView gridView;
    @NonNull
    public final TextView localFilter;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout titleBar;
    @NonNull
    public final XEditText titleEdit;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with exactly
     * 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbar;
    @Nullable
    private final ItemProductDetailLayoutBinding productDetailLayout;
    @NonNull
    private final ImageView goodsImage;
    @Nullable
    private BossProductResultModel mModel;

    public ActivityBossProductResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, and setModel uses slot 0 for the model.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[7];
        this.backBtn = (ImageView) bindings[9];
        this.colorFilter = (TextView) bindings[4];
        this.colorFilter.setTag(null);
        this.gridView = (AutoGridView) bindings[10];
        this.localFilter = (TextView) bindings[5];
        this.localFilter.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.productDetailLayout = (ItemProductDetailLayoutBinding) bindings[6];
        // Registers the include as a child so it is tracked along with this binding.
        setContainedBinding(this.productDetailLayout);
        this.goodsImage = (ImageView) bindings[2];
        this.goodsImage.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.titleBar = (LinearLayout) bindings[8];
        this.titleEdit = (XEditText) bindings[3];
        this.titleEdit.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every bound view gets a value even before a model is
        // set.
        invalidateAll();
    }

    public static ActivityBossProductResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBossProductResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBossProductResultBinding>inflate(inflater, R.layout.activity_boss_product_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBossProductResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBossProductResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_boss_product_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBossProductResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBossProductResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not match this layout's tag, so a view from another
        // layout fails here instead of with a wrong cast in the constructor.
        if (!"layout/activity_boss_product_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBossProductResultBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 alone is enough because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x100L;
        }
        productDetailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included binding also counts, so this only returns false when
            // both bindings are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productDetailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 153 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException on the cast.
        if (153 == variableId) {
            setModel((BossProductResultModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable BossProductResultModel Model) {
        // Moves observation to the new model in slot 0, so its later property changes arrive in
        // onFieldChange as localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 is in every mask, so replacing the model (including with null) rewrites all
            // bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public BossProductResultModel getModel() {
        return mModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productDetailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is observed; changes from any other slot are ignored and return
                // false.
                return onChangeModel((BossProductResultModel) object, fieldId);
        }
        return false;
    }

    // Maps the changed property id of the model to its dirty flag
    private boolean onChangeModel(BossProductResultModel Model, int fieldId) {
        // Id 0 marks the whole object as changed and shares bit 0x1 with setModel. As an example,
        // fieldId 73 sets 0x4, which only mask 0x105 contains, so just setOpen reruns. An unknown
        // id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 224) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 215) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 216) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while views are being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BossProductResultModel model = mModel;

        String modelSelectColor = null;
        boolean modelFilterTypeEquals1 = false;
        String modelCode = null;
        String modelSelectLocal = null;
        boolean modelFilterTypeEquals2 = false;
        boolean colorFilterBold = false;
        boolean localFilterBold = false;
        boolean modelShowFilter = false;
        String modelDetailImage = null;
        BossProductDetailBean.DetailBean modelDetail = null;
        int modelFilterType = 0;
        boolean modelDetailOpened = false;
        // 0x1ff covers bits 0x1 through 0x100; when the model is null every value below keeps its
        // default of null or false.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                if (model != null) {
                    // read model.selectColor
                    modelSelectColor = model.getSelectColor();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }
                // A null detail leaves the image null, and that null is then passed to
                // bindGoodsWithHint.
                if (modelDetail != null) {
                    // read model.detail.image
                    modelDetailImage = modelDetail.getImage();
                }
            }
            if ((dirtyFlags & 0x131L) != 0) {
                if (model != null) {
                    // read model.showFilter
                    modelShowFilter = model.getShowFilter();
                }
                // These bits are only local to this pass and are never stored back. Setting 0x400
                // and 0x1000 makes the block below read filterType. Nothing tests 0x200 or 0x800,
                // so when showFilter is false filterType is not read and both bold values end up
                // false.
                if (modelShowFilter) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (model != null) {
                    // read model.selectLocal
                    modelSelectLocal = model.getSelectLocal();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (model != null) {
                    // read model.code
                    modelCode = model.getCode();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (model != null) {
                    // read model.detailOpened
                    modelDetailOpened = model.getDetailOpened();
                }
            }
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            if (model != null) {
                // read model.filterType
                modelFilterType = model.getFilterType();
            }
            // Example: showFilter true and filterType 2 gives modelFilterTypeEquals2 true and
            // modelFilterTypeEquals1 false, so localFilter is made bold and colorFilter is not.
            modelFilterTypeEquals2 = (dirtyFlags & 0x1000L) != 0 && modelFilterType == 2;
            modelFilterTypeEquals1 = (dirtyFlags & 0x400L) != 0 && modelFilterType == 1;
        }
        if ((dirtyFlags & 0x131L) != 0) {
            // Uses the same mask as the showFilter read, so the bold values are recomputed
            // whenever showFilter may have changed.
            colorFilterBold = modelShowFilter ? modelFilterTypeEquals1 : false;
            localFilterBold = modelShowFilter ? modelFilterTypeEquals2 : false;
        }

        if ((dirtyFlags & 0x131L) != 0) {
            // Both filters are rewritten together: one is bold when filterType is 1 or 2, and
            // neither is bold when showFilter is false or filterType is any other value.
            ImageBinding.bindBold(this.colorFilter, colorFilterBold);
            ImageBinding.bindBold(this.localFilter, localFilterBold);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.colorFilter, modelSelectColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.localFilter, modelSelectLocal);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The detail object and its image share mask 0x103, so the included layout and the
            // goods image are always refreshed from the same detail, which may be null.
            this.productDetailLayout.setData(modelDetail);
            ImageBinding.bindGoodsWithHint(this.goodsImage, modelDetailImage);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // Gets false when there is no model, so the detail section is closed.
            this.productDetailLayout.setOpen(modelDetailOpened);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, modelCode);
        }
        // Runs the included binding's pending work in the same pass, after setData and setOpen
        // have marked it dirty.
        executeBindingsOn(productDetailLayout);
    }
}
