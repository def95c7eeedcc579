// Pieces of EditProfileFragment from another version, moved verbatim (R12/R13/R18). The name, description and
// email rows open editors this tree lacks (a name editor, TextEditorFragment,
// EmailVerificationFragment, which left the closure); the copy tap has no value the code can place; handleUserAvatar's
// pick-again after a crop calls picker.pickImage/takePhoto, which exist in no file (the built crop callback,
// ShampooActionLambda 1, uploads the crop and picks again through AvatarActionCollector when there is none).
package com.fenterio.main.my.edit.profile

import picker.pickImage
import picker.takePhoto

// in onBindingCreated, after bindViewModel:
        propertyWritername.setDebouncedClickListener(null) { ProfileNavigator.editName(this@EditProfileFragment) }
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
