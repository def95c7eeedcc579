// Branches of FragmentResultHandler2's id switch (kind) for another version's screens: no file of this tree builds FragmentResultHandler2 with these ids,
// and they name classes this tree lacks. Moved verbatim out of FragmentResultHandler2.kt.
// Moved ids: 1.
package app.chatbot.callbacks2

import android.os.Build
import android.os.Bundle
import app.chatbot.model2.UniverseCustomModel
import com.fenterio.chatbot.assets.create_assets.persona.ui.CreatePersonaFragment
import com.fenterio.core.model.common.Universe

            1 -> {
                val bundle = second as Bundle
                val key = UniverseCustomModel::class.java.simpleName
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable(key, UniverseCustomModel::class.java)
                } else {
                    bundle.getSerializable(key) is UniverseCustomModel
                }
                val fragment = fragment as CreatePersonaFragment
                val viewModel = fragment.viewModel
                // A missing or mistyped Universe reaches fromUniverse as null.
                UniverseCustomModel.Factory.fromUniverse(
                    if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable(
                        "Universe",
                        Universe::class.java
                    ) else bundle.getSerializable("Universe") as? Universe
                ).also {
                    viewModel.selectedUniverse.value = it
                }
                // Runs whether or not the bundle held a Universe.
                fragment.setIntroductionArgs(CreatePersonaFragment.Step.UNIVERSE)
            }
