package app.databinding

import android.view.View

// layout_state (TopupFragmentBinding: the included state layouts, bound by id in bind()) read under
// the names the screens give them. Which layout each name is follows the screens' own use: the
// loading view is layout_progress; the view shown for isNetworkError (any load error but an unknown
// host) is layout_fail_load; the one shown for isUnknownHostError is layout_no_connection.

/** layout_progress */
val TopupFragmentBinding.layoutLoading: FooterBinding get() = bottomBarBinding

/** layout_fail_load */
val TopupFragmentBinding.layoutNetworkError: ButtonPairBinding2 get() = progressBinding

/** layout_no_connection */
val TopupFragmentBinding.layoutError: ButtonBinding get() = listBinding

/** layout_no_connection */
val TopupFragmentBinding.layoutUnknownHostError: ButtonBinding get() = listBinding

/** layout_empty */
val TopupFragmentBinding.layoutEmpty: EmptyStateBinding5 get() = headerBinding

/** layout_empty */
val TopupFragmentBinding.layoutEmptyDefault: EmptyStateBinding5 get() = headerBinding

/** layout_post_empty */
val TopupFragmentBinding.layoutEmptyPosts: HeaderTextBinding get() = toolbarBinding

/** layout_purchase_empty */
val TopupFragmentBinding.layoutEmptyPurchased: TitleBinding2 get() = actionBinding

// The state layouts' own views under the screens' names.
val ButtonPairBinding2.retry: View get() = primaryButton
val ButtonPairBinding2.text1: View get() = secondaryText
val ButtonBinding.retry: View get() = actionButton
val EmptyStateBinding5.emptyText get() = stateText
val EmptyStateBinding5.secondaryText get() = stateText
val HeaderTextBinding.emptyText get() = titleView
val TitleBinding2.emptyText get() = title

// The same views under the top-up pages' names (TopupShampooFragment's PageStateObserver and
// TopupShampooProductFragment: a LoadResult's isError is a load failure, its isNetworkError an
// unknown host).
val TopupFragmentBinding.progressIndicator: FooterBinding get() = bottomBarBinding
val TopupFragmentBinding.loading: FooterBinding get() = bottomBarBinding
val TopupFragmentBinding.noData: ButtonPairBinding2 get() = progressBinding
val TopupFragmentBinding.error: ButtonPairBinding2 get() = progressBinding
val TopupFragmentBinding.noDataConnect: ButtonBinding get() = listBinding
val TopupFragmentBinding.empty: ButtonBinding get() = listBinding

// TopupPaidFragment's names: networkErrorView is shown for an unknown host, errorView for any other
// load error.
val TopupFragmentBinding.emptyView: EmptyStateBinding5 get() = headerBinding
val TopupFragmentBinding.networkErrorView: ButtonBinding get() = listBinding
val TopupFragmentBinding.loadingView: FooterBinding get() = bottomBarBinding
val TopupFragmentBinding.errorView: ButtonPairBinding2 get() = progressBinding
val EmptyStateBinding5.emptyImage get() = stateIcon

// JalteZaFragment's names (its state include is TabPagerBinding7.toolbar): listBinding (a real field) is shown
// for isNetworkError and noConnectionBinding for isUnknownHostError, so the latter takes the other error row.
val TopupFragmentBinding.loadingBinding: FooterBinding get() = bottomBarBinding
val TopupFragmentBinding.noConnectionBinding: ButtonPairBinding2 get() = progressBinding
val EmptyStateBinding5.emptyMessage get() = stateText

/** The creator statistics' order filter is the binding's sort view (the label of the sort option). */
val TabPagerBinding7.jalteZaOrderFilter get() = sortView
