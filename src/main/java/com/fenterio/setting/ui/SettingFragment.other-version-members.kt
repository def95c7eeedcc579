// The language-contents row of SettingFragment.init: the screen it opens (LanguageContentFragment, and its
// SettingAction.ClickLanguageContents action) exists in no file of this tree, and the Hilt graph's LanguageContent entries
// were moved aside. Moved verbatim out of SettingFragment.kt (inside binding.contentSetting.run { }).
package com.fenterio.setting.ui

            textLanguageContents.setDebouncedClickListener {
                viewModel.setAction(SettingAction.ClickLanguageContents)
            }
