// Moved verbatim from ChapterStatisticsBinding.executeBindings: another version's TitleChapter flags. This tree's
// TitleChapter (and Chapter) hold no shadow-ban and no big-view flag and no file sets one, so the row keeps the
// defaults (small likes icon, text_secondary colour, the flag icon hidden).
        viewModelIsNSFW = viewModel.isShadowBan
        viewModelIsBigView = viewModel.isBigView
