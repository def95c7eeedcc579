/*
 * Binds a ContentModule and a ChapterListModule to an edit-title layout that includes a
 * cover-image sub-layout. Setting either variable, or a change in any of the eight observed
 * values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed. Bits 1 to 128 follow the local
 * field ids of onFieldChange, 256 is the module, 512 the chapter list module and 1024 a full
 * invalidation. The included cover binding shares this binding's lifecycle owner and is rebound at
 * the end of each pass.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.common.component.widget.PropertyFormLayout;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import binding.CheckedBindingAdapter;
import binding.TextBindingAdapter;
import model.ChapterListModule;
import model.ContentModule;
import model.TitleCharacter;
import view.ViewBindingAdapters;

public class LayoutEditTitleBindingImpl extends LayoutEditTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots: slot 6 of the root layout (slot 0) is filled by the included
        // cover-image layout, and the id map below places views without binding tags in slots 7 to
        // 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        String[] layouts = new String[]{"layout_add_cover_image"};
        int[] indexes = new int[]{6};
        int[] layoutIds = new int[]{2131558796};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363100, 7);
        sViewsWithIds.put(2131362778, 8);
        sViewsWithIds.put(2131362642, 9);
        sViewsWithIds.put(2131362041, 10);
        sViewsWithIds.put(2131363224, 11);
        sViewsWithIds.put(2131363164, 12);
        sViewsWithIds.put(2131363162, 13);
        sViewsWithIds.put(2131363160, 14);
        sViewsWithIds.put(2131363161, 15);
        sViewsWithIds.put(2131363163, 16);
    }

    /**
     * The constructor's invalidateAll overwrites this starting value with 1024, which every mask
     * tested in executeBindings contains.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    public LayoutEditTitleBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private LayoutEditTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 given to the base class is the number of observable fields tracked here, matching
        // local field ids 0 to 7 in onFieldChange; each named view is taken from the slot
        // mapBindings filled for it.
        super(bindingComponent, root, 8, (LayoutAddCoverImageBinding) bindings[6], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[9], (MaterialCardView) bindings[8], (CommonRecyclerView) bindings[4], (ConstraintLayout) bindings[7], (PropertyFormLayout) bindings[14], (PropertyFormLayout) bindings[15], (PropertyFormLayout) bindings[13], (ConstraintLayout) bindings[16], (PropertyFormLayout) bindings[12], (CommonRecyclerView) bindings[11], (SwitchCompat) bindings[5]);
        // Registers the included cover-image binding as a child of this one.
        this.setContainedBinding(addCoverImage);
        // Removes the layout tags that were used to locate these views, now that each is held in a
        // field.
        listCharacter.setTag(null);
        mboundView0 = (LinearLayoutCompat)bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (AppCompatTextView)bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (AppCompatTextView)bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (AppCompatTextView)bindings[3];
        mboundView3.setTag(null);
        switchStoryCompleted.setTag(null);
        // Stores this binding on the root view so the library can find the binding from the view.
        setRootTag(root);
        // Schedules the first full bind; the views show no bound values until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1024 is part of every mask in executeBindings, so the next pass recomputes every
            // view and re-registers every LiveData observer.
            mDirtyFlags = 1024L;
        }
        // The included layout keeps its own flags, which this object's flags do not cover, so it
        // has to be invalidated separately.
        addCoverImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings ends by running
        // it.
        if(addCoverImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The two ids match those passed to notifyPropertyChanged in setModule and
        // setChapterListModule; any other id leaves the binding unchanged and returns false, and a
        // value of the wrong type fails in the cast with ClassCastException.
        if (67 == variableId) {
            setModule((ContentModule) variable);
        }
        else if (6 == variableId) {
            setChapterListModule((ChapterListModule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModule(ContentModule Module) {
        // Only the reference is stored; the LiveData inside the new module are read and observed
        // in the next executeBindings, because bit 256 is in every module-derived mask.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setChapterListModule(ChapterListModule ChapterListModule) {
        // Bit 512 reruns only the block masked with 0x620, which re-reads titleCompleteEnable and
        // sets whether the completion switch is enabled.
        this.mChapterListModule = ChapterListModule;
        synchronized(this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe its own LiveData under the same
        // lifecycle.
        addCoverImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
        // category text, 2 cover, 3 description, 4 title characters, 5 title complete enable, 6 is
        // completed, 7 name), while 1 is the included cover binding; an unknown id marks nothing
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModuleCategoryText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeAddCoverImage((LayoutAddCoverImageBinding) object, fieldId);
            case 2 :
                return onChangeModuleCover((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeModuleDescription((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeModuleTitleCharacters((LiveData<List<TitleCharacter>>) object, fieldId);
            case 5 :
                return onChangeChapterListModuleTitleCompleteEnable((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeModuleIsCompleted((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeModuleName((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModuleCategoryText(LiveData<String> ModuleCategoryText, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 1; returning true lets the base
        // class schedule a rebind. The handlers below follow the same pattern for bits 2 to 128.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddCoverImage(LayoutAddCoverImageBinding AddCoverImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleCover(LiveData<String> ModuleCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleDescription(LiveData<String> ModuleDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleTitleCharacters(LiveData<List<TitleCharacter>> ModuleTitleCharacters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterListModuleTitleCompleteEnable(LiveData<Boolean> ChapterListModuleTitleCompleteEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleIsCompleted(LiveData<Boolean> ModuleIsCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModuleName(LiveData<String> ModuleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the module or one of its LiveData is null, these defaults reach the views: null
        // text, false for visibility and false for the checked and enabled states.
        String ModuleNameGetValue = null;
        LiveData<String> ModuleCategoryText = null;
        ContentModule Module = mModule;
        boolean ModuleNameLengthGt0 = false;
        List<TitleCharacter> ModuleTitleCharactersGetValue = null;
        String ModuleCategoryTextGetValue = null;
        String ModuleCoverGetValue = null;
        LiveData<String> ModuleCover = null;
        LiveData<String> ModuleDescription = null;
        boolean ChapterListModuleTitleCompleteEnableGetValue = false;
        LiveData<Boolean> ModuleIsCompleted = null;
        boolean ModuleCategoryTextLengthGt0 = false;
        String ModuleDescriptionGetValue = null;
        boolean ModuleIsCompletedGetValue = false;
        LiveData<Boolean> ChapterListModuleTitleCompleteEnable = null;
        LiveData<List<TitleCharacter>> ModuleTitleCharacters = null;
        ChapterListModule ChapterListModule = mChapterListModule;
        boolean ModuleDescriptionLengthGt0 = false;
        Boolean ChapterListModuleTitleCompleteEnableGetValue1 = null;
        Boolean ModuleIsCompletedGetValue1 = null;
        LiveData<String> ModuleName = null;
        boolean ModuleTitleCharactersGetValueSizeGt0 = false;

        // 0x5dd is the union of the module-derived masks (bits 1, 4, 8, 16, 64, 128, 256 and
        // 1024). Example: a change to the name LiveData sets only 128, and 128 & 0x5dd is nonzero,
        // so this block runs, but among the inner blocks only the one masked with 0x580 matches.
        if ((dirtyFlags & 0x5ddL) != 0) {
            // 0x501 means the category text changed (1), the module was replaced (256) or
            // everything was invalidated (1024).
            if ((dirtyFlags & 0x501L) != 0) {
                if (Module != null) {
                    ModuleCategoryText = Module.categoryText;
                }
                // Points observer slot 0 at the current LiveData; with null it drops the previous
                // observation, so replacing the module stops updates from the old one.
                updateLiveDataRegistration(0, ModuleCategoryText);
                if (ModuleCategoryText != null) {
                    ModuleCategoryTextGetValue = ModuleCategoryText.getValue();
                }
                if (ModuleCategoryTextGetValue != null) {
                    // Both an empty string (length 0) and a null value leave the flag false, which
                    // is passed to setVisible for the category view.
                    ModuleCategoryTextLengthGt0 = ModuleCategoryTextGetValue.length() > 0;
                }
            }

            if ((dirtyFlags & 0x540L) != 0) {
                if (Module != null) {
                    ModuleIsCompleted = Module.isCompleted;
                }
                updateLiveDataRegistration(6, ModuleIsCompleted);
                if (ModuleIsCompleted != null) {
                    ModuleIsCompletedGetValue1 = ModuleIsCompleted.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing value passes false to
                // setChecked.
                ModuleIsCompletedGetValue = ViewDataBinding.safeUnbox(ModuleIsCompletedGetValue1);
            }
            if ((dirtyFlags & 0x580L) != 0) {
                if (Module != null) {
                    ModuleName = Module.name;
                }
                updateLiveDataRegistration(7, ModuleName);
                if (ModuleName != null) {
                    ModuleNameGetValue = ModuleName.getValue();
                }
                if (ModuleNameGetValue != null) {
                    // The name view's visibility follows whether the name has at least one
                    // character.
                    ModuleNameLengthGt0 = ModuleNameGetValue.length() > 0;
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                if (Module != null) {
                    ModuleCover = Module.cover;
                }
                // Slot 2 must match the case in onFieldChange that sets bit 4, which is the bit
                // this block's mask tests.
                updateLiveDataRegistration(2, ModuleCover);
                if (ModuleCover != null) {
                    ModuleCoverGetValue = ModuleCover.getValue();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                if (Module != null) {
                    ModuleDescription = Module.description;
                }
                updateLiveDataRegistration(3, ModuleDescription);
                if (ModuleDescription != null) {
                    ModuleDescriptionGetValue = ModuleDescription.getValue();
                }
                if (ModuleDescriptionGetValue != null) {
                    // As with the category text, a null or empty description passes false to
                    // setVisible.
                    ModuleDescriptionLengthGt0 = ModuleDescriptionGetValue.length() > 0;
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                if (Module != null) {
                    ModuleTitleCharacters = Module.titleCharacters;
                }
                updateLiveDataRegistration(4, ModuleTitleCharacters);
                if (ModuleTitleCharacters != null) {
                    ModuleTitleCharactersGetValue = ModuleTitleCharacters.getValue();
                }
                if (ModuleTitleCharactersGetValue != null) {
                    // The character list is made visible only when the list has at least one
                    // entry; a null list leaves the flag false.
                    ModuleTitleCharactersGetValueSizeGt0 = ModuleTitleCharactersGetValue.size() > 0;
                }
            }

        }

        // 0x620 is the chapter list module's observed field (32), the variable itself (512) or a
        // full invalidation (1024); it sits outside the module block because the two variables
        // change independently.
        if ((dirtyFlags & 0x620L) != 0) {
                if (ChapterListModule != null) {
                    ChapterListModuleTitleCompleteEnable = ChapterListModule.titleCompleteEnable;
                }
                updateLiveDataRegistration(5, ChapterListModuleTitleCompleteEnable);
                if (ChapterListModuleTitleCompleteEnable != null) {
                    ChapterListModuleTitleCompleteEnableGetValue1 = ChapterListModuleTitleCompleteEnable.getValue();
                }

            // A null chapter list module or a null value unboxes to false, which disables the
            // switch.
            ChapterListModuleTitleCompleteEnableGetValue = ViewDataBinding.safeUnbox(ChapterListModuleTitleCompleteEnableGetValue1);
        }
        // Each update below tests the same mask that computed its value, so a view is written only
        // when its input was recomputed in this pass.
        if ((dirtyFlags & 0x501L) != 0) {
            TextBindingAdapter.setText(this.mboundView3, ModuleCategoryTextGetValue);
            ViewBindingAdapters.setVisible(this.mboundView3, ModuleCategoryTextLengthGt0);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // The cover value goes to the included binding rather than to a view of this layout.
            this.addCoverImage.setCover(ModuleCoverGetValue);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            TextBindingAdapter.setText(this.mboundView2, ModuleDescriptionGetValue);
            ViewBindingAdapters.setVisible(this.mboundView2, ModuleDescriptionLengthGt0);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            ViewBindingAdapters.setVisible(this.listCharacter, ModuleTitleCharactersGetValueSizeGt0);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // The switch takes its checked state from the module here and its enabled state from
            // the chapter list module below, so either can change without the other being
            // recomputed.
            CheckedBindingAdapter.setChecked(this.switchStoryCompleted, ModuleIsCompletedGetValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, ModuleNameGetValue);
            ViewBindingAdapters.setVisible(this.mboundView1, ModuleNameLengthGt0);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.switchStoryCompleted.setEnabled(ChapterListModuleTitleCompleteEnableGetValue);
        }
        // Runs the included binding's pending work after this pass has handed it the cover value.
        executeBindingsOn(addCoverImage);
    }
}
