// Moved verbatim from BannerViewModelDefinitions.kt: the BelteMexViewModel definition: no lookup asks for it (its other referrers are side files and bindings) and its use case, com.fenterio.open_popup_banner.BelteMexUseCase, is held by no file

import com.fenterio.common.model.OpenPopupArguments

import beltemex.BelteMexViewModel

        // Parameters are destructured by position: callers pass parametersOf(type, arguments) in
        // that order, and arguments may be null.
        viewModel { (type: String, arguments: OpenPopupArguments?) ->
            BelteMexViewModel(
                belteMexUseCase = get(),
                type = type,
                arguments = arguments,
            )
        }
