// Moved verbatim from AppSingleDefinitions.kt: the EditUsernameViewModel definition: no lookup asks for it; app/username/EditUsernameViewModel.kt stays not yet (ViewModelSetup, held by no file)

import app.username.EditUsernameViewModel


    viewModel {
        EditUsernameViewModel(get<EditUsernameUseCase>())
    }
