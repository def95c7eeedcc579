package radioitem

import com.fenterio.common.model.AdapterItem
import java.io.Serializable

/**
 * One choice of the radio picker (EvvaDorFragment2's list): a list row, and Serializable because
 * the picker's EvvaDorModel travels whole in the fragment arguments.
 */
interface RadioItem : AdapterItem, Serializable
