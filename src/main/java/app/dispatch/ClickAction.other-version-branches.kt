// Branches of ClickAction's id switch (kind) for another version's screens: no file of this tree builds ClickAction with these ids,
// and they name classes this tree lacks. Moved verbatim out of ClickAction.kt.
// Moved ids: 2, 4, 5, 6, 7, 8, 9, 10, 12, 13, else, 11, 0.
// Ids 11: their only builders are other dispatchers' branches that were themselves moved to side files like this one.
package app.dispatch

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.core.model.common.FileConfiguration
import information.InformationAction
import information.InformationJob
import lifecycles.LifecycleScopes
import sources.InformationSource
import uploads.ImageUploader

import actions.ItemAction
import adapters.ItemActionListener
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesViewModel
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.cropiwa.CropImage
import com.fenterio.common.cropiwa.CropIwaView
import com.fenterio.crop.ui.CropImageFragment
import com.fenterio.main.marketing_agree_dialog.ui.MarketingAgreeDialog
import com.fenterio.preload.HandleEventJob
import com.fenterio.preload.PreloadFragment
import com.fenterio.preload.PreloadViewModel
import com.fenterio.setting.ui.SettingFragment
import coroutines.Launcher
import cropconfig.CropConfig
import cropconfig.SaveConfig
import cropping.CropArea
import cropping.CropTask
import cropshape.ConfigListener
import databinding.CropImageBinding
import databinding.EditUserPersonaBinding
import app.databinding.LongTermMemoriesBinding
import databinding.MarketingAgreeBinding
import databinding.SettingBinding
import app.databinding.ShampooProductBinding
import dialogs.DialogButtonAction
import java.io.File
import listitems.ItemAdapter
import listitems.ListItem
import memories.ToggleMemoryJob
import selectitems.SelectAdapter
import selectitems.SelectItem
import settings.SettingAction
import utils.FileUtils
import utils.FragmentUtils
import descriptors.ViewModelScopes
import com.fenterio.common.model.ShareLinkItem
import com.fenterio.title.ui.TitleDetailFragment
import share.ShareHandler
import app.title3.TitleState
import com.tnkfactory.ad.TnkResultListener
import com.tnkfactory.ad.a0_2
import java.util.ArrayList

            /**
             * Kind 2 fills a dialog with the product binding's root view and a positive button
             * acting on the fragment. With cancel turned off, a back press or an outside tap does
             * not close it.
             */
            2 -> {
                val builder = p1 as AlertDialog.Builder
                val binding: ViewDataBinding = first as ShampooProductBinding
                builder.setView(binding.root)
                val fragment = second as ChatBotShampooProductFragment
                builder.setPositiveButton(2131953353, DialogButtonAction(fragment, 1))
                builder.setCancelable(false)

                Unit
            }

            4 -> {
                // Each call flips the agreed flag and mirrors the new value in the view's selected
                // state, so false becomes true on the first click and false again on the second.
                val dialog = first as MarketingAgreeDialog
                val agreed = !dialog.viewModel.agreed
                dialog.viewModel.agreed = agreed
                (second as MarketingAgreeBinding).agreeView.isSelected = agreed

                Unit
            }

            /**
             * Kind 5 clears both the view model's input value and the text field, so the stored
             * value and the shown text both end empty.
             */
            5 -> {
                (first as EditAlviLorFragment).viewModel.inputValue.value = null
                (second as EditUserPersonaBinding).input.editText.setText(null)

                Unit
            }

            6 -> {
                val binding = second as SettingBinding
                val fragment = first as SettingFragment
                // The binding and the fragment are wrapped in a SettingAction with id 2 and run
                // through Base2Fragment.runGuarded with the flags and count given here.
                Base2Fragment.runGuarded(fragment, false, false, SettingAction(2, binding, fragment), 2)

                Unit
            }

            // Crops the shown image into a new file in the pictures directory.
            7 -> {
                val binding = first as CropImageBinding
                val context: Context = kotlin.jvm.internal.F_2.c(binding)
                val directory = Environment.DIRECTORY_PICTURES
                // When no file can be created, the branch does nothing: the view model state is
                // left as it is and no task runs.
                val file: File? = FileUtils.createFile(context, directory, "crop-image")
                if (file != null) {
                    val uri = Uri.fromFile(file)
                    val saveConfig = SaveConfig()
                    saveConfig.uri = uri
                    saveConfig.format = Bitmap.CompressFormat.PNG
                    saveConfig.width = -1
                    saveConfig.height = -1
                    saveConfig.quality = 90
                    // Later assignments win. The format ends as WEBP_LOSSLESS on API 30 and up,
                    // where that format exists, or as WEBP below that. Quality ends at 80, not 90.
                    saveConfig.format = if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSLESS
                    else Bitmap.CompressFormat.WEBP
                    saveConfig.quality = 80
                    val cropView: CropIwaView = binding.cropView
                    val config: CropConfig = cropView.config
                    val listener = ConfigListener(config)
                    // A listener built from the crop config is added to that same config before
                    // the state update and the crop.
                    cropView.config.addListener(listener)
                    (second as CropImageFragment).viewModel.updateState(false, true)
                    val image: CropImage = cropView.imageView
                    // updateBounds is called before each read of imageRect, and every rect is
                    // copied into a new RectF, so later changes in the views do not alter the
                    // values used here.
                    image.updateBounds()
                    val imageRect = RectF(image.imageRect)
                    val sameImage: CropImage = cropView.imageView
                    sameImage.updateBounds()
                    val boundsRect = RectF(sameImage.imageRect)
                    val overlay = cropView.overlayView
                    val cropRect = RectF(overlay.cropRect)
                    // imageRect and boundsRect come from the same image view, so imageArea places
                    // the image relative to itself, while cropArea places the overlay's crop rect
                    // relative to the image.
                    val imageArea: Rect = CropArea.relativeRect(imageRect, boundsRect)
                    val cropArea: Rect = CropArea.relativeRect(imageRect, cropRect)
                    val area = CropArea(imageArea, cropArea)
                    // The mask is built from the config's current shape and handed to the task
                    // with the area, the source uri and the save settings.
                    val mask = cropView.config.shape.createMask()
                    val viewContext = cropView.context
                    val imageUri = cropView.imageUri
                    // The task gets the application context rather than the view's, so it holds no
                    // reference to the screen's context while it runs.
                    val applicationContext = viewContext.applicationContext
                    val task = CropTask()
                    task.context = applicationContext
                    task.area = area
                    task.mask = mask
                    task.sourceUri = imageUri
                    task.saveConfig = saveConfig
                    task.execute()
                }

                Unit
            }

            8 -> {
                // Kinds 8, 9 and 10 pass the holder's bound item and its current absolute adapter
                // position to the adapter's listener. Kinds 8 and 10 send Report from different
                // holder types, and 9 sends Next.
                val listener: ItemActionListener<ListItem> = (first as ItemAdapter).listener
                val holder = second as ItemAdapter.ReportViewHolder
                val item = holder.binding.item
                val action = ItemAction.Report
                listener.onItemAction(holder.absoluteAdapterPosition, item, action)

                Unit
            }

            9 -> {
                val listener: ItemActionListener<ListItem> = (first as ItemAdapter).listener
                val holder = second as ItemAdapter.NextViewHolder
                val item = holder.binding.item
                val action = ItemAction.Next
                listener.onItemAction(holder.absoluteAdapterPosition, item, action)

                Unit
            }

            10 -> {
                val listener: ItemActionListener<ListItem> = (first as ItemAdapter).listener
                val holder = second as ItemAdapter.ReportableViewHolder
                val item = holder.binding.item
                val action = ItemAction.Report
                listener.onItemAction(holder.absoluteAdapterPosition, item, action)

                Unit
            }

            12 -> {
                // p1 chooses the path. True launches HandleEventJob for the Ready event in the
                // view model's scope. False finishes the fragment without touching the view model
                // or reading the event.
                val booleanValue = p1 as Boolean
                val fragment = first as PreloadFragment
                if (booleanValue) {
                    val viewModel: PreloadViewModel = fragment.viewModel
                    val event = second as PreloadViewModel.Event.Ready
                    Launcher.launch(
                        ViewModelScopes.scopeOf(viewModel),
                        null,
                        null,
                        HandleEventJob(viewModel, event, null),
                        3
                    )
                } else {
                    FragmentUtils.finish(fragment)
                }

                Unit
            }

            13 -> {
                val viewModel: LongTermMemoriesViewModel = (first as LongTermMemoriesFragment).viewModel
                // The toggle's checked state is read when this runs and handed to ToggleMemoryJob,
                // which is launched in the view model's scope.
                val checked = (second as LongTermMemoriesBinding).toggle.isChecked
                Launcher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    null,
                    null,
                    ToggleMemoryJob(viewModel, checked, null),
                    3
                )

                Unit
            }

            else -> {
                // The else branch sends Select to the SelectAdapter's listener for the item bound
                // to the clicked holder, at the holder's current absolute adapter position.
                val listener: ItemActionListener<SelectItem> = (first as SelectAdapter).listener
                val holder = second as SelectAdapter.SelectViewHolder
                val item = holder.binding.item
                val action = ItemAction.Select
                listener.onItemAction(holder.absoluteAdapterPosition, item, action)

                Unit
            }

            11 -> {
                // Reading value creates the share handler on first use and returns the same
                // instance after that. The url of the loaded title is wrapped in a ShareLinkItem
                // and shared.
                val handler = ((first as TitleDetailFragment).shareHandlerLazy as Lazy<*>).value as ShareHandler
                val url = (second as TitleState.Loaded).title.url
                handler.share(ShareLinkItem(url))

                Unit
            }

            /**
             * Kind 0 passes both receivers and the list, any of which may be null, to the ad SDK's
             * static method and returns its result.
             */
            0 -> a0_2.a(
                first as androidx.lifecycle.p_2?,
                second as TnkResultListener?,
                p1 as ArrayList<*>?
            )

