package chips

/**
 * The owner of a ChipButtons row's taps, as the row keeps it: ProductAdapter hands it a FragmentCallbacks around itself, and
 * ChipClickListener reads the adapter back through it to apply the chosen filter. No file calls a member through it.
 */
interface ChipButtonClickListener
