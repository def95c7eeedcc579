// Moved verbatim from DataDefinitions.kt: the PairViewModel definition: no file of this tree holds PairViewModel and no lookup asks for it

import pair.PairViewModel


    // Both parameters are Strings, so parametersOf must pass user before pass; swapping them still
    // resolves.
    viewModel { (user: String, pass: String) ->
        PairViewModel(user, pass)
    }
