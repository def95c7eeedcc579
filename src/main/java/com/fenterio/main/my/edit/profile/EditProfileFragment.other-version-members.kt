// Pieces of EditProfileFragment from another version, moved verbatim. The name row went back
// (nameForm opens EditWriternameFragment through ProfileNavigator.editName, UiClickHandler 10). The description row's
// ProfileNavigator.editDescription ran UiActionHandler 14 (UiActionHandler.other-version-branches.kt:103), which opens
// TextEditorFragment: that screen exists in no file. The email row's ran ClickHandler 16
// (ClickHandler.other-version-branches.kt:96): EmailVerificationFragment is built and already opened by the e-mail link
// (HandleDeepLinkCoroutine.kt:125), so this row is not its only opener. The copy tap opens no screen: it ran
// CallbackDispatcher 14 (CallbackDispatcher.other-version-branches.kt:235), which copies viewModel.clipboardText, a value
// EditProfileViewModel does not hold, and the binding's contactForm has no copy view. handleUserAvatar's
// pick-again after a crop calls picker.pickImage/takePhoto, which exist in no file (the built crop callback,
// ShampooActionLambda 1, uploads the crop and picks again through AvatarActionCollector when there is none).
package com.fenterio.main.my.edit.profile

import picker.pickImage
import picker.takePhoto

// in onBindingCreated, after bindViewModel:
        propertyUserDescription.setDebouncedClickListener(null) { ProfileNavigator.editDescription(this@EditProfileFragment) }
        layoutEmail.setDebouncedClickListener(null) { ProfileNavigator.editEmail(this@EditProfileFragment) }
// in onBindingCreated, last:
        contactForm.copy.setDebouncedClickListener(null) { ProfileNavigator.copyToClipboard(this@EditProfileFragment) }

// in handleUserAvatar, the body of CropLauncher.launchCrop's callback:
            // Pick a new image from the same source
            lifecycleScope.launch {
                when (source) {
                    PhotoSource.TakePicture -> takePhoto(this@EditProfileFragment) {
                        handleUserAvatar(it, PhotoSource.TakePicture)
                    }

                    PhotoSource.FromGallery -> pickImage(this@EditProfileFragment) {
                        handleUserAvatar(it, PhotoSource.FromGallery)
                    }
                }
            }
