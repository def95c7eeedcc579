// Moved aside (R2): the mapper cases of four layouts no file of this tree inflates or includes (no SnackBarType,
// screen, adapter or binding names custom_snack_bar_success, view_share_picker_item, layout_report_target or
// view_content_narrative_text_item; only the left-out second copy FragmentCreateChatbotAssetsDetailInformationBindingImpl
// names layout_report_target). Their binding classes (FrameBinding2, DrawableTextBinding, ProfileImageBinding,
// TextItemBinding2) exist nowhere. Not compiled (excluded-sources.txt).

// --- custom_snack_bar_success
            case 20: {
                if ("layout/custom_snack_bar_success_0".equals(tag)) {
                    return new FrameBinding2(applicationComponent, view);
                }
                String message = SupportUtils.concatValue(tag, "The tag for custom_snack_bar_success is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }

// --- view_share_picker_item
                case (406) : {
                    if (!"layout/view_share_picker_item_0".equals(tag)) {
                        throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_share_picker_item is invalid. Received: "));
                    }
                    // This is a two-slot layout: the root at 0 and the single text at 1. The same
                    // shape appears for the filter and category items below.
                    Object[] boundViews = androidx.databinding.DataBinderMapperImpl.mapBindings(appCtx, view, 2, null, null);
                    AppCompatTextView labelText = (AppCompatTextView) boundViews[1];
                    DrawableTextBinding textBinding = new DrawableTextBinding(appCtx, view, labelText);
                    textBinding.dirtyFlags = -1L;
                    ((ConstraintLayout) boundViews[0]).setTag(null);
                    textBinding.labelText.setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(textBinding, view);
                    textBinding.invalidateAll();
                    return textBinding;
                }

// --- layout_report_target
            case  LAYOUT_LAYOUTREPORTTARGET: {
                if ("layout/layout_report_target_0".equals(tag)) {
                    // Five slots: the root at 0, the image at 1, and three text views at 2 to 4.
                    Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(app, view, 5, null, null);
                    AppCompatTextView nameView = (AppCompatTextView) bindings[3];
                    AppCompatTextView descriptionView = (AppCompatTextView) bindings[4];
                    ShapeableImageView imageView = (ShapeableImageView) bindings[1];
                    AppCompatTextView titleView = (AppCompatTextView) bindings[2];
                    ProfileImageBinding binding = new ProfileImageBinding(view, nameView, descriptionView, titleView, app, imageView);
                    binding.mDirtyFlags = -1L;
                    binding.nameView.setTag(null);
                    ((AppCompatTextView) binding.descriptionView).setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ShapeableImageView) binding.imageView).setTag(null);
                    ((AppCompatTextView) binding.titleView).setTag(null);
                    androidx.databinding.DataBinderMapperImpl.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for layout_report_target is invalid. Received: "));
            }

// --- view_content_narrative_text_item
                case (372) : {
                    if ("layout/view_content_narrative_text_item_0".equals(tag)) {
                        return new TextItemBinding2(appCtx, view);
                    }
                    throw new IllegalArgumentException(SupportUtils.concatValue(tag, "The tag for view_content_narrative_text_item is invalid. Received: "));
                }

// --- import
import app.databinding.FrameBinding2;

// --- import
import app.databinding.DrawableTextBinding;

// --- import
import app.databinding.ProfileImageBinding;

// --- import
import app.databinding.TextItemBinding2;

