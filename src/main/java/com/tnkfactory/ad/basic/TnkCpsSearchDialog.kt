/*
 * A full-screen dialog that searches the repository's shared ad list and switches between two
 * panes: a keyword list of recent searches and a 12-column grid of results. Pressing Enter,
 * tapping the search icon or tapping a recent keyword all call search, which rebuilds the result
 * adapter and then calls inputMode(false). Tapping the field or the clear button calls
 * inputMode(true), which reloads recent keywords from Settings into arrKeywordHolder and the
 * keyword adapter. The dialog is its own LifecycleOwner so it can observe the repository's
 * dataChanged LiveData; it drops that observer on stop and adds it again on start.
 */
package com.tnkfactory.ad.basic

import com.fenterio.R
import com.tnkfactory.ad.TnkAdAnalytics
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.TnkOffNavi
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.DpUtil
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * CPS 전용 검색 다이얼로그
 * application ID 로 완전매칭되는 광고 없을 때는 추천 광고 최대 4개 표시
 *
 */
class TnkCpsSearchDialog(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog),
    LifecycleOwner {
    /**
     * LiveData observers owned by this dialog are active only while this registry reports at least
     * STARTED.
     */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    override val lifecycle: Lifecycle = lifecycleRegistry

    init {
        // Reaching STARTED during construction makes the observer registered in onCreate active at
        // once, before onStart runs.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the lists stay above
        // it.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }


    /**
     * Each getter calls findViewById on every access, so these work only after onCreate has set
     * the content view.
     */
    val comTnkOffRvSearchResult: RecyclerView
        get() = findViewById(R.id.com_tnk_off_rv_search_result)
    val comTnkOffRvSearchKeyword: RecyclerView
        get() = findViewById(R.id.com_tnk_off_rv_search_keyword)
    val comTnkOffCpsSearchInput: EditText
        get() = findViewById(R.id.com_tnk_off_cps_search_input)
    val comTnkOffCpsSearchClear: View
        get() = findViewById(R.id.com_tnk_off_cps_search_clear)
    val comTnkOffCpsSearchClose: View
        get() = findViewById(R.id.com_tnk_off_header_close)
    val comTnkOffCpsSearchIcon: View
        get() = findViewById(R.id.com_tnk_off_cps_search_icon)
    val secRecentKeyword = Section()
    val secRecentProduct = Section()
    /**
     * adapter holds the result grid (a header row, the ad items, then the bottom margin);
     * keywordAdapter holds one KeywordHolder per recent keyword.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()
    val keywordAdapter = GroupAdapter<GroupieViewHolder>()

    // 광고 list 상단
    val resultHeader = TnkCpsSearchResultHeader { onFilterSelected(it) }

    // 광고 list 하단 여백
    val bottomMargin = TnkAdListEmptyItem(DpUtil.dpToPx(20f))
    /**
     * The context must be a FragmentActivity, or construction fails with a ClassCastException.
     */
    val activity = context as FragmentActivity

    val mTnkContext = TnkContext(activity)

    /**
     * This mirrors the rows in keywordAdapter, so removeKeyword can drop one row and re-sync the
     * adapter with update.
     */
    val arrKeywordHolder = arrayListOf<KeywordHolder>()

    /**
     * onStop sets this, so onStart adds an observer again only after an earlier stop; the first
     * start relies on the observer added in onCreate.
     */
    private var observerRemoved = false

    /**
     * 필터 선택 이벤트
     */
    fun onFilterSelected(option: TnkCpsSearchResultHeader.FilterOption) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.com_tnk_offerwall_cps_search_dialog)
        comTnkOffRvSearchResult.adapter = adapter
        // The adapter's spanCount must match the grid's 12 columns for Groupie's spanSizeLookup to
        // size items; for example, an item reporting span 6 fills half a row.
        comTnkOffRvSearchResult.layoutManager = GridLayoutManager(context, 12).apply {
            this@TnkCpsSearchDialog.adapter.spanCount = 12
            spanSizeLookup = this@TnkCpsSearchDialog.adapter.spanSizeLookup
        }

        comTnkOffRvSearchKeyword.adapter = keywordAdapter
        comTnkOffRvSearchKeyword.layoutManager = LinearLayoutManager(context)

        // Matching only ACTION_UP runs one search per Enter press, and returning true consumes
        // that key release.
        comTnkOffCpsSearchInput.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                search(comTnkOffCpsSearchInput.text.toString())
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // Clearing the text also switches back to the keyword pane and reloads the recent
        // keywords.
        comTnkOffCpsSearchClear.setOnClickListener {
            comTnkOffCpsSearchInput.setText("")
            inputMode(true)
        }

        comTnkOffCpsSearchIcon.setOnClickListener {
            // Only the icon path logs this analytics event; Enter and keyword taps search without
            // logging.
            TnkAdAnalytics.logEvent("tnk_ev_search_cps", hashMapOf(
                "item_id" to "cps_search",
                "item_name" to "${comTnkOffCpsSearchInput.text}"
            ))
            search(comTnkOffCpsSearchInput.text.toString())
        }

        comTnkOffCpsSearchClose.setOnClickListener {
            dismiss()
        }

        comTnkOffCpsSearchInput.isFocusableInTouchMode = true
        comTnkOffCpsSearchInput.setOnClickListener {
            inputMode(true)
        }

        // The keyword pane and keyboard appear about 600 ms after creation: the 500 ms here plus
        // the 100 ms delay inside inputMode.
        comTnkOffCpsSearchInput.requestFocus()
        comTnkOffCpsSearchInput.postDelayed({
            inputMode(true)
        }, 500)

        TnkCore.offRepository.dataChanged.observe(this, {
            if (it) {
                adapter.notifyDataSetChanged()
            }
        })

    }

    /**
     * true shows recent keywords and the keyboard; false shows results and hides the keyboard.
     * Each keyboard call is posted 100 ms later.
     */
    fun inputMode(mode: Boolean) {
        if (mode) {
            comTnkOffRvSearchKeyword.visibility = View.VISIBLE
            comTnkOffRvSearchResult.visibility = View.GONE
            comTnkOffCpsSearchInput.postDelayed({
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(comTnkOffCpsSearchInput, InputMethodManager.SHOW_IMPLICIT)
            }, 100)

            // Keywords are reloaded from Settings on every switch. When the stored list is empty,
            // the adapter stays empty while arrKeywordHolder keeps its previous entries.
            keywordAdapter.clear()
            val recentKeywords: List<String> = Settings.loadCpsSearchResultKeyword(context)
            if (recentKeywords.isNotEmpty()) {
                arrKeywordHolder.clear()
                arrKeywordHolder.addAll(recentKeywords.map { KeywordHolder(it) })
                keywordAdapter.addAll(arrKeywordHolder)
            }

        } else {
            comTnkOffRvSearchKeyword.visibility = View.GONE
            comTnkOffRvSearchResult.visibility = View.VISIBLE
            comTnkOffCpsSearchInput.postDelayed({
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(comTnkOffCpsSearchInput.windowToken, 0)
            }, 100)
        }
    }

    /**
     * The replacement observer calls the companion's a, which performs the same redraw as the
     * observer added in onCreate.
     */
    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        if (observerRemoved) {
            observerRemoved = false
            TnkCore.offRepository.dataChanged.observe(this, {
                a(this, it)
            })
        }
    }

    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // removeObservers drops every observer owned by this dialog, including the one added in
        // onCreate.
        TnkCore.offRepository.dataChanged.removeObservers(this)
        observerRemoved = true
    }

    /**
     * 최근에 검색한 키워드들을 관리
     *
     */
    fun saveCpsSearchResultKeyword(keyword: String) {
        if (keyword == "147359123258") return
        // The stored list stays at 10 or fewer entries, has no duplicates and puts the newest
        // first. For example, ten stored entries a..j and a new keyword k give [k, a..i].
        // Searching c instead removes c, leaves 9, and prepends it.
        val keywords = Settings.loadCpsSearchResultKeyword(context)
        val newKeywords = ArrayList<String>().apply {
            // 현재 키워드 배제구간
            keywords.forEach { savedKeyword ->
                if (savedKeyword != keyword) {
                    add(savedKeyword)
                }
            }
        }.let {
            if (it.size > 9) {
                ArrayList(it.subList(0, 9))
            } else {
                it
            }
        }.apply {
            // 맨 앞에 추가
            add(0, keyword)
        }
        Settings.saveCpsSearchResultKeyword(context, newKeywords)
    }

    fun removeKeyword(keyword: String) {
        // The keyword is removed from persistent storage first, then from the in-memory rows, and
        // update then diffs keywordAdapter against what remains.
        val keywords = Settings.loadCpsSearchResultKeyword(context)
        keywords.remove(keyword)
        Settings.saveCpsSearchResultKeyword(context, keywords)

        val item = arrKeywordHolder.firstOrNull {
            it.keyword == keyword
        }
        item?.let {
            arrKeywordHolder.remove(it)
        }
        keywordAdapter.update(arrKeywordHolder)
    }

    /**
     * 입력한 키워드로 검색하여 광고 표시
     * 1. application id 가 숫자로 들어오면 그거 검색 (광고 있든 없든)
     */
    private fun search(keyword: String) {
        // An empty keyword shows a message dialog and returns before the result list is touched.
        if (TextUtils.isEmpty(keyword)) {
            "검색어를 입력하세요"
                .let {
                    TnkOffNavi(activity).showDialog(context, it) {}
                }
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
        }
        adapter.clear()
        // A keyword that parses as a Long matches only ads whose appId equals it, of any adType.
        // For example, "123" never matches a title containing 123.
        val adItems = try {
            TnkCore.offRepository.adList.filter {
                it.appId == keyword.toLong()
            }
        } catch (ignored: Exception) {
            // application id 를 입력한게 아닐수도 있음 (NumberFormatException)
            TnkCore.offRepository.adList.filter {
                it.adType == 4 && (
                        it.title.contains(keyword, false)
                                || it.corp_desc.contains(keyword, false)
                        )
            }
        }
        // With no match, a not-found row comes first, followed by ads listed in the first curation
        // whose crt_type is 4. These keep adList order, not app_id_list order.
        val adItemsToShow = if (adItems.isEmpty()) {
            adapter.add(
                TnkCpsSearchNotExist(keyword)
            )
            val curiation = TnkCore.offRepository.curiation
                .firstOrNull {
                    it.crt_type == 4
                }
            // 자동으로 추천되는 광고가 4개 내외가 될 수 있도록 최대 4개로 제한
            val recAdsAppIds =
                (curiation?.app_id_list ?: arrayListOf())
            val recAds = TnkCore.offRepository.adList.filter {
                recAdsAppIds.contains(it.appId)
            }
            // This caps recommendations at 4: six candidates give 4, three give 3.
            val subListEndIndex = if (recAds.size > 3) {
                4
            } else {
                recAds.size
            }
            recAds.subList(0, subListEndIndex)
        } else {
            // With matches, the header shows the keyword and the number of matching ads.
            resultHeader.setKeyword(keyword, adItems.size)
            adapter.add(
                resultHeader
            )
            adItems
        }
        // 최근검색어 등록
        saveCpsSearchResultKeyword(keyword)

        adItemsToShow
            .ifEmpty {
                // If the recommendations are also empty, every adType 4 ad is shown instead.
                TnkCore.offRepository.adList.filter {
                    it.adType == 4
                }
            }
            .map {
                val layoutType = TnkLayoutType.AD_LIST_CPS_NORMAL
                // The configured view class is created by reflection through its no-argument
                // constructor and must implement ITnkOffAdItem.
                val adItemCls = TnkAdConfig.getLayoutInfo(layoutType).viewClass
                adItemCls.java.newInstance().let { li ->
                    (li as ITnkOffAdItem).apply {
                        this.onItemInit(
                            mTnkContext,
                            it
                        )
                    }
                }
            }
            .apply {
                // Positions are 0-based and follow display order after the header row.
                forEachIndexed { index, any ->
                    any.setPosition(index)
                }
            }
            .let {
                adapter.addAll(it)
            }
        // The margin is added last so it stays below the final ad, then the view switches to the
        // results pane.
        adapter.add(bottomMargin)
        inputMode(false)
    }

    /**
     * A row for one saved keyword: the remove button deletes it, and tapping the row fills the
     * field and searches. That search saves the keyword again, which moves it to the front.
     */
    inner class KeywordHolder(val keyword: String) : Item<GroupieViewHolder>() {
        override fun getLayout(): Int {
            return R.layout.com_tnk_offerwall_cps_search_keyword
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val remove = viewHolder.itemView.findViewById<View>(R.id.com_tnk_off_cps_search_remove)
            val tvKeyword = viewHolder.itemView.findViewById<View>(R.id.com_tnk_off_cps_search_keyword)
            (tvKeyword as TextView).let {
                remove.setOnClickListener {
                    removeKeyword(keyword)
                }
                it.text = keyword

                viewHolder.itemView.setOnClickListener {
                    comTnkOffCpsSearchInput.setText(keyword)
                    search(keyword)
                }
            }
        }
    }

    /** The dialog's listener bodies, which the tree's dispatchers call by name. */
    companion object {
        /** The repository changed: a true value redraws the bound items. */
        @JvmStatic
        fun a(dialog: TnkCpsSearchDialog, changed: Boolean) {
            // This is the same redraw as the onCreate observer; a false value leaves the items
            // unchanged.
            if (changed) {
                dialog.adapter.notifyDataSetChanged()
            }
        }
    }
}
