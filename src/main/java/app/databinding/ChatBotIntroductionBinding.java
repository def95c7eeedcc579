/*
 * Shows a Persona as seven included detail rows, each a child binding. setPersona sets dirty bit 1
 * and invalidateAll sets bit 2. On bit 2, executeBindings loads the row labels from string
 * resources. On either bit, it reads the persona's values and emptiness checks and pushes titles,
 * age text and visibility into the children. It then executes each child so the child's own flags
 * decide what it redraws. Pending checks, invalidation and the lifecycle owner are all forwarded
 * to every child.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.extension.ViewExtKt;

import com.fenterio.core.model.common.Persona;

public final class ChatBotIntroductionBinding extends PersonaBinding2 {
    /**
     * Describes the layouts included inside binding index 1; each becomes a child binding at
     * indexes 2 through 8.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final TwoTextBinding ageInfo;
    public long mDirtyFlags;
    public final TextDetailsBinding favoritesInfo;
    public final TextDetailsBinding genderInfo;
    public final TextDetailsBinding jobInfo;
    public final TextDetailsBinding otherDetailsInfo;
    public final TextDetailsBinding personalityInfo;
    public final TextDetailsBinding speakingStyleInfo;

    static {
        // 10 slots: 0 is the root, 1 the container, 2 to 8 the included rows and 9 the section
        // text found by id.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(10);
        // The arrays are parallel: the n-th layout name and layout id belong to binding index n+2.
        // The second entry, index 3, becomes the TwoTextBinding ageInfo.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"layout_chat_bot_character_introduction_text_replacement_detail", "layout_chat_bot_introduction_template", "layout_chat_bot_character_introduction_text_replacement_detail", "layout_chat_bot_character_introduction_text_replacement_detail", "layout_chat_bot_character_introduction_text_replacement_detail", "layout_chat_bot_character_introduction_text_replacement_detail", "layout_chat_bot_character_introduction_text_replacement_detail"}, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{2131558761, 2131558769, 2131558761, 2131558761, 2131558761, 2131558761, 2131558761});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Places a view that has an id but no binding expression at index 9.
        VIEWS_WITH_IDS.put(2131363551, 9);
    }

    public ChatBotIntroductionBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 10, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed on, so the included bindings are created only once.
    private ChatBotIntroductionBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayoutCompat) bindings[1]);
        this.mDirtyFlags = -1;
        // The section text is mapped but not kept in a field.
        AppCompatTextView sectionText = (AppCompatTextView) bindings[9];
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.genderInfo = (TextDetailsBinding) bindings[2];
        if (this.genderInfo != null) {
            // Linking the child makes its rebind requests go through this binding.
            setContainedBinding(this.genderInfo);
        }
        this.ageInfo = (TwoTextBinding) bindings[3];
        if (this.ageInfo != null) {
            setContainedBinding(this.ageInfo);
        }
        this.jobInfo = (TextDetailsBinding) bindings[4];
        if (this.jobInfo != null) {
            setContainedBinding(this.jobInfo);
        }
        this.personalityInfo = (TextDetailsBinding) bindings[5];
        if (this.personalityInfo != null) {
            setContainedBinding(this.personalityInfo);
        }
        this.speakingStyleInfo = (TextDetailsBinding) bindings[6];
        if (this.speakingStyleInfo != null) {
            setContainedBinding(this.speakingStyleInfo);
        }
        this.favoritesInfo = (TextDetailsBinding) bindings[7];
        if (this.favoritesInfo != null) {
            setContainedBinding(this.favoritesInfo);
        }
        this.otherDetailsInfo = (TextDetailsBinding) bindings[8];
        if (this.otherDetailsInfo != null) {
            setContainedBinding(this.otherDetailsInfo);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits first, then each child in order; the first child with pending
            // work ends the check.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.genderInfo.hasPendingBindings()) {
            return true;
        }
        if (this.ageInfo.hasPendingBindings()) {
            return true;
        }
        if (this.jobInfo.hasPendingBindings()) {
            return true;
        }
        if (this.personalityInfo.hasPendingBindings()) {
            return true;
        }
        if (this.speakingStyleInfo.hasPendingBindings()) {
            return true;
        }
        if (this.favoritesInfo.hasPendingBindings()) {
            return true;
        }
        return this.otherDetailsInfo.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone suffices, because executeBindings tests it both for the labels (mask 2)
            // and for the persona values (mask 3).
            this.mDirtyFlags = 2;
        }
        // Children are invalidated too, so their executeBindings, run from this one, redraws
        // everything.
        this.genderInfo.invalidateAll();
        this.ageInfo.invalidateAll();
        this.jobInfo.invalidateAll();
        this.personalityInfo.invalidateAll();
        this.speakingStyleInfo.invalidateAll();
        this.favoritesInfo.invalidateAll();
        this.otherDetailsInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes inside the persona reach the views only through
        // setPersona or invalidateAll.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed down so each included binding observes with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.genderInfo.setLifecycleOwner(lifecycleOwner);
        this.ageInfo.setLifecycleOwner(lifecycleOwner);
        this.jobInfo.setLifecycleOwner(lifecycleOwner);
        this.personalityInfo.setLifecycleOwner(lifecycleOwner);
        this.speakingStyleInfo.setLifecycleOwner(lifecycleOwner);
        this.favoritesInfo.setLifecycleOwner(lifecycleOwner);
        this.otherDetailsInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setPersona(Persona appPersona) {
        this.mPersona = appPersona;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 73 is the persona's variable id, the one setVariable accepts.
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Persona appPersona = this.mPersona;
        String personalityFieldNaming = null;
        String jobFieldNaming = null;
        String favoritesFieldNaming = null;
        String otherDetailsFieldNaming = null;
        String speakingStyleFieldNaming = null;
        String genderFieldNaming = null;
        String ageFieldNaming = null;
        // Labels don't depend on the persona, so they load only on a full refresh; if getResources
        // returned null, they stay null.
        if ((dirtyFlags & 2) != 0) {
            Resources resources = getRoot().getContext().getResources();
            if (resources != null) {
                personalityFieldNaming = resources.getString(2131952237);
                jobFieldNaming = resources.getString(2131952240);
                favoritesFieldNaming = resources.getString(2131952239);
                otherDetailsFieldNaming = resources.getString(2131952268);
                speakingStyleFieldNaming = resources.getString(2131952242);
                genderFieldNaming = resources.getString(2131952238);
                ageFieldNaming = resources.getString(2131952236);
            }
        }
        boolean isAgeNull = false;
        boolean isJobNotNullOrEmpty;
        String personality;
        String otherDetails;
        boolean otherDetailsVisible;
        String speakingStyle;
        Boolean otherDetailHighlighted;
        boolean favoritesNotNullOrEmpty;
        boolean speakingStyleNotNullOrEmpty;
        String favorites;
        String gender;
        String job;
        boolean isAgeNotNullOrEmpty;
        boolean isPersonalityNotNullOrEmpty;
        if ((dirtyFlags & 3) != 0) {
            boolean isPersonalityNull;
            boolean isJobNull;
            boolean isFavoritesNull;
            boolean isSpeakingStyleNull;
            // With a null persona every value is null and every emptiness flag false, so the
            // inverted flags below come out true, while otherDetailsVisible stays false.
            if (appPersona != null) {
                favorites = appPersona.getFavorites();
                gender = appPersona.getGender();
                personality = appPersona.getPersonality();
                job = appPersona.getJob();
                isAgeNull = appPersona.isAgeNull();
                isPersonalityNull = appPersona.isPersonalityNullOrEmpty();
                isJobNull = appPersona.isJobOrNull();
                otherDetails = appPersona.getOtherDetails();
                otherDetailsVisible = appPersona.getShowOtherDetails();
                speakingStyle = appPersona.getSpeakingStyle();
                otherDetailHighlighted = appPersona.isHideOtherDetails();
                isFavoritesNull = appPersona.isFavoritesNullOrEmpty();
                isSpeakingStyleNull = appPersona.isSpeakingStyleNullOrEmpty();
            } else {
                isPersonalityNull = false;
                isJobNull = false;
                otherDetailsVisible = false;
                isFavoritesNull = false;
                isSpeakingStyleNull = false;
                favorites = null;
                gender = null;
                personality = null;
                job = null;
                otherDetails = null;
                speakingStyle = null;
                otherDetailHighlighted = null;
            }
            // Bits 8 (age null) and 4 (age present) live only in this local copy; bit 4 is what
            // formats the age below.
            if ((dirtyFlags & 3) != 0) {
                if (isAgeNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // The persona reports null-or-empty, and the rows need the inverse for visibility.
            favoritesNotNullOrEmpty = !isFavoritesNull;
            speakingStyleNotNullOrEmpty = !isSpeakingStyleNull;
            isAgeNotNullOrEmpty = !isAgeNull;
            isPersonalityNotNullOrEmpty = !isPersonalityNull;
            isJobNotNullOrEmpty = !isJobNull;
        } else {
            favoritesNotNullOrEmpty = false;
            isPersonalityNotNullOrEmpty = false;
            otherDetailsVisible = false;
            isAgeNotNullOrEmpty = false;
            isJobNotNullOrEmpty = false;
            speakingStyleNotNullOrEmpty = false;
            favorites = null;
            gender = null;
            personality = null;
            job = null;
            otherDetails = null;
            speakingStyle = null;
            otherDetailHighlighted = null;
        }
        String ageValue = null;
        if ((dirtyFlags & 4) != 0) {
            // Example: an age of 27 gives "27". safeUnbox turns a null age into zero before
            // formatting.
            ageValue = String.valueOf(ViewDataBinding.safeUnbox(appPersona != null ? appPersona.getAge() : null));
        }
        if ((dirtyFlags & 3) != 0) {
            // A null age blanks the text to "" instead. Outside mask 3 the value is dropped and
            // not applied.
            if (isAgeNull) {
                ageValue = "";
            }
        } else {
            ageValue = null;
        }
        // Each label fills a description slot, except on ageInfo, where the label is the second
        // text and the value the first.
        if ((dirtyFlags & 2) != 0) {
            this.genderInfo.setDescription(genderFieldNaming);
            this.ageInfo.setSecondText(ageFieldNaming);
            this.jobInfo.setDescription(jobFieldNaming);
            this.personalityInfo.setDescription(personalityFieldNaming);
            this.speakingStyleInfo.setDescription(speakingStyleFieldNaming);
            this.favoritesInfo.setDescription(favoritesFieldNaming);
            this.otherDetailsInfo.setDescription(otherDetailsFieldNaming);
        }
        // The gender row gets only a subtitle and no visibility change. The other rows get a title
        // and show only when their value is present. Other details follow getShowOtherDetails, and
        // its highlight takes isHideOtherDetails.
        if ((dirtyFlags & 3) != 0) {
            this.genderInfo.setSubtitle(gender);
            this.ageInfo.setFirstText(ageValue);
            ViewExtKt.setVisible(this.ageInfo.getRoot(), isAgeNotNullOrEmpty);
            this.jobInfo.setTitle(job);
            ViewExtKt.setVisible(this.jobInfo.getRoot(), isJobNotNullOrEmpty);
            this.personalityInfo.setTitle(personality);
            ViewExtKt.setVisible(this.personalityInfo.getRoot(), isPersonalityNotNullOrEmpty);
            this.speakingStyleInfo.setTitle(speakingStyle);
            ViewExtKt.setVisible(this.speakingStyleInfo.getRoot(), speakingStyleNotNullOrEmpty);
            this.favoritesInfo.setTitle(favorites);
            ViewExtKt.setVisible(this.favoritesInfo.getRoot(), favoritesNotNullOrEmpty);
            this.otherDetailsInfo.setTitle(otherDetails);
            this.otherDetailsInfo.setHighlighted(otherDetailHighlighted);
            ViewExtKt.setVisible(this.otherDetailsInfo.getRoot(), otherDetailsVisible);
        }
        // Children run after their values are set, so the new values reach their views in this
        // same pass.
        executeBindingsOn(this.genderInfo);
        executeBindingsOn(this.ageInfo);
        executeBindingsOn(this.jobInfo);
        executeBindingsOn(this.personalityInfo);
        executeBindingsOn(this.speakingStyleInfo);
        executeBindingsOn(this.favoritesInfo);
        executeBindingsOn(this.otherDetailsInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 73) {
            setPersona((Persona) variable);
        } else {
            return false;
        }
        return true;
    }
}
