/*
 * Routes several unrelated callbacks through one class whose single untyped target field decides
 * what each method does. Credential results and errors resume the target as a continuation, and
 * task failures resume it with null. Class-data lookups search fragments of the target as a
 * provider. build wires a service component from the target as a Context. Inset changes adjust the
 * target as an activity delegate, and task completion fills in the target as the licenses
 * activity. Each method casts target to the type it needs, so calling a method whose type does not
 * match the held target throws ClassCastException.
 */
package app.integration

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import app.backend.BackendRegistry
import app.backend.ContextCreator
import app.coroutine.GuardedContinuation
import app.credentials.CredentialCallback
import app.credentials.CredentialResponse
import app.credentials.errors.CredentialError
import app.descriptors.FragmentProvider
import app.deserialization.ClassDataEntry
import app.deserialization.ClassDataLookup
import app.deserialization.DeserializedFragment
import app.inject.CachedProvider
import app.inject.InstanceFactory
import app.licenses.LicenseResources
import app.names.ClassIdentifier
import app.res.Colors
import app.runtime.FragmentQueries
import app.runtime.ResumableContinuation
import app.scheduling.DefaultScheduler
import app.scheduling.SchedulerClock
import app.scheduling.SchedulerConfig
import app.store.EventStore
import app.store.SchemaSource
import app.store.StoreConfig
import app.support.StateHolder
import app.tasks.PostedAction
import app.ui.ActivityDelegate
import app.upload.Uploader
import app.upload.WorkInitializer
import app.viewcompat.InsetsListener
import app.viewcompat.InsetsSnapshot
import app.viewcompat.ViewInsets
import app.viewutils.FitWindowsUtils
import com.google.android.gms.internal.oss_licenses.zze
import com.google.android.gms.oss.licenses.OssLicensesActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

/**
 * 保持している対象に応じて、各種コールバックの処理を行う。
 */
class LicensesCallback(
    @JvmField var target: Any?,
) : CredentialCallback<CredentialResponse, CredentialError>,
    OnFailureListener,
    InsetsListener,
    ClassDataLookup,
    OnCompleteListener<Any?> {

    /**
     * The no-argument form holds a new StateHolder, which stateHolder() later returns.
     */
    constructor() : this(StateHolder())

    // 対象を持たないインスタンスを作る
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this(null)

    /**
     * The error reaches the continuation only while it is still active; if it was already resumed
     * or cancelled, the error is dropped rather than resuming it twice.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onError(e: CredentialError) {
        val continuation = target as ResumableContinuation<Any?>
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    /**
     * Fragments of the class's package are scanned in order, and only deserialized ones are asked.
     * The first non-null entry wins, and null comes back when no fragment exists or none knows the
     * class.
     */
    override fun findClassData(classId: ClassIdentifier): ClassDataEntry? {
        for (fragment in FragmentQueries.fragmentsOf(target as FragmentProvider, classId.packageName)) {
            if (fragment is DeserializedFragment) {
                val classData = fragment.classDataLookup().findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    /**
     * The component's fields are filled in dependency order. The context factory is stored before
     * the schema source and store config read it back, and the event store is built before the
     * scheduler, uploader and work initializer that need it.
     */
    fun build(): ServiceComponent {
        val context = target as Context?
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val component = ServiceComponent()
        component.executorProvider = CachedProvider.of(ExecutorModule.Holder.INSTANCE)
        val contextFactory = InstanceFactory(context)
        component.contextFactory = contextFactory
        val contextCreator = ContextCreator(contextFactory)
        component.registryProvider = CachedProvider.of(BackendRegistry(contextFactory, contextCreator))
        val factory = component.contextFactory
        component.schemaSource = SchemaSource(factory)
        val storeConfigProvider = CachedProvider.of(StoreConfig(factory))
        component.storeConfigProvider = storeConfigProvider
        val schemaSource = component.schemaSource
        // This one event store provider object is handed to every consumer below, sometimes in
        // several argument positions, so they all draw from the same provider.
        val eventStoreProvider = CachedProvider.of(EventStore(schemaSource, storeConfigProvider))
        component.eventStoreProvider = eventStoreProvider
        // A single clock and one SchedulerConfig are shared by the scheduler, uploader and work
        // initializer.
        val clock = SchedulerClock()
        val sharedFactory = component.contextFactory
        val schedulerConfig = SchedulerConfig(sharedFactory, eventStoreProvider, clock)
        val executorProvider = component.executorProvider
        val registryProvider = component.registryProvider
        val scheduler = DefaultScheduler(
            executorProvider,
            registryProvider,
            schedulerConfig,
            eventStoreProvider,
            eventStoreProvider,
        )
        val uploader = Uploader(
            sharedFactory,
            registryProvider,
            eventStoreProvider,
            schedulerConfig,
            executorProvider,
            eventStoreProvider,
            eventStoreProvider,
        )
        val workInitializer = WorkInitializer(executorProvider, eventStoreProvider, schedulerConfig, eventStoreProvider)
        // Only the runtime wraps the three workers. The returned component carries the executor,
        // context factory, registry, schema source, store config, event store and runtime
        // providers.
        component.runtimeProvider = CachedProvider.of(ServiceRuntime(scheduler, uploader, workInitializer))
        return component
    }

    fun stateHolder(): StateHolder {
        return target as StateHolder
    }

    /**
     * ウィンドウのインセットに合わせてモード表示のマージンとステータスバー背面のビューを調整する。
     */
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        // The incoming top is kept so that the insets are replaced only when the top value
        // actually changes.
        val originalTop = insets.top()
        val delegate = target as ActivityDelegate
        var newTop = insets.top()
        var showStatusGuard = false
        val modeView = delegate.modeView
        // Without a mode view that has margin params, only the final visibility step runs, and it
        // hides any existing guard because showStatusGuard stays false.
        if (modeView != null && modeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = modeView.layoutParams as ViewGroup.MarginLayoutParams
            var marginsChanged = false
            if (modeView.isShown) {
                // Both rects are created together on first use and reused on later passes, so one
                // null check covers both.
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = Rect()
                    delegate.localInsetsRect = Rect()
                }
                val insetsRect = delegate.insetsRect
                val localInsetsRect = delegate.localInsetsRect
                // The rect starts as the raw window insets; the fit computation below may adjust
                // it in place and write the local part into the second rect.
                insetsRect.set(insets.left(), insets.top(), insets.right(), insets.bottom())
                val subDecor = delegate.subDecor
                if (Build.VERSION.SDK_INT >= 29) {
                    FitWindowsUtils.Api29.computeFitSystemWindows(subDecor, insetsRect, localInsetsRect)
                } else {
                    // The reflective lookup happens once per process, because the flag is set
                    // before the lookup. A missing method is therefore never searched again, and
                    // computeMethod stays null.
                    if (!FitWindowsUtils.initialized) {
                        FitWindowsUtils.initialized = true
                        try {
                            val method = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows",
                                Rect::class.java,
                                Rect::class.java,
                            )
                            FitWindowsUtils.computeMethod = method
                            if (!method.isAccessible) {
                                method.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val computeMethod = FitWindowsUtils.computeMethod
                    if (computeMethod != null) {
                        try {
                            // If the call fails it is only logged, and insetsRect keeps the raw
                            // insets from above.
                            computeMethod.invoke(subDecor, insetsRect, localInsetsRect)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                val top = insetsRect.top
                val left = insetsRect.left
                val right = insetsRect.right
                // The guard's side margins come from the root insets of the sub-decor, defaulting
                // to 0 when there are none.
                val rootInsets = ViewInsets.Lookup.rootInsets(delegate.subDecor)
                val leftInset = rootInsets?.left() ?: 0
                val rightInset = rootInsets?.right() ?: 0
                // The margins are written only when one differs, so an unchanged pass does not
                // reassign layout params below.
                if (layoutParams.topMargin != top ||
                    layoutParams.leftMargin != left ||
                    layoutParams.rightMargin != right
                ) {
                    layoutParams.topMargin = top
                    layoutParams.leftMargin = left
                    layoutParams.rightMargin = right
                    marginsChanged = true
                }
                val context = delegate.context
                // A guard is created only once, and only when there is a top inset. It starts
                // hidden and is sized to the mode view's top margin.
                if (top > 0 && delegate.statusGuard == null) {
                    val statusGuard = View(context)
                    delegate.statusGuard = statusGuard
                    statusGuard.visibility = View.GONE
                    val params = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                    params.leftMargin = leftInset
                    params.rightMargin = rightInset
                    delegate.subDecor.addView(delegate.statusGuard, -1, params)
                } else {
                    // This branch also runs when top is 0 and a guard exists, so the guard height
                    // follows the margin down to 0 instead of being removed.
                    val statusGuard = delegate.statusGuard
                    if (statusGuard != null) {
                        val guardParams = statusGuard.layoutParams as ViewGroup.MarginLayoutParams
                        val topMargin = layoutParams.topMargin
                        if (guardParams.height != topMargin ||
                            guardParams.leftMargin != leftInset ||
                            guardParams.rightMargin != rightInset
                        ) {
                            guardParams.height = topMargin
                            guardParams.leftMargin = leftInset
                            guardParams.rightMargin = rightInset
                            delegate.statusGuard.layoutParams = guardParams
                        }
                    }
                }
                val statusGuard = delegate.statusGuard
                // The guard counts as shown whenever it exists, even with zero height.
                showStatusGuard = statusGuard != null
                // The color is applied only while the guard is not yet visible, so a change in
                // status bar lightness is not picked up while it stays shown.
                if (statusGuard != null && statusGuard.visibility != View.VISIBLE) {
                    val guard = delegate.statusGuard
                    // 明るいステータスバーかどうかで背景色を切り替える
                    guard.setBackgroundColor(
                        if ((guard.windowSystemUiVisibility and 0x2000) != 0) {
                            Colors.getColor(context, 2131099654)
                        } else {
                            Colors.getColor(context, 2131099653)
                        },
                    )
                }
                // Outside overlay action mode, a shown guard covers the status bar area, so the
                // top inset passed on becomes 0.
                if (!delegate.overlayActionMode && showStatusGuard) {
                    newTop = 0
                }
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0
                marginsChanged = true
            }
            if (marginsChanged) {
                delegate.modeView.layoutParams = layoutParams
            }
        }
        // Guard visibility is settled on every pass, which hides it whenever the mode view is
        // missing or not shown.
        val statusGuard = delegate.statusGuard
        if (statusGuard != null) {
            statusGuard.visibility = if (showStatusGuard) View.VISIBLE else View.GONE
        }
        // Insets are rebuilt only when the top changed. For example, a top of 63 with the guard
        // shown outside overlay mode is dispatched as 0, while an unchanged top passes the
        // original object through.
        return ViewInsets.dispatch(
            view,
            if (originalTop != newTop) {
                insets.replace(insets.left(), newTop, insets.right(), insets.bottom())
            } else {
                insets
            },
        )
    }

    /**
     * The task argument is not read; the method works from tasks already held on the activity and
     * does nothing once the activity is destroyed or finishing.
     */
    override fun onComplete(task: Task<Any?>) {
        val activity = target as OssLicensesActivity
        if (!activity.isDestroyed && !activity.isFinishing) {
            val packageName = activity.packageName
            // When g did not succeed, resources are loaded from the activity's own package name
            // instead.
            val resourcePackage = if (activity.g.isSuccessful) activity.g.result else packageName
            activity.i = LicenseResources.load(activity, resourcePackage)
            val layoutInflater = activity.layoutInflater
            val layoutBundle = activity.i
            val resources = layoutBundle.resources
            // The layout and view ids are looked up by name in the loaded bundle's package, so
            // they resolve against whichever package was chosen above.
            activity.setContentView(
                layoutInflater.inflate(
                    resources.getXml(
                        resources.getIdentifier(
                            "libraries_social_licenses_license_activity",
                            "layout",
                            layoutBundle.packageName,
                        ),
                    ),
                    null,
                    false,
                ),
            )
            val scrollBundle = activity.i
            activity.c = activity.findViewById<ScrollView>(
                scrollBundle.resources.getIdentifier("license_activity_scrollview", "id", scrollBundle.packageName),
            )
            val textBundle = activity.i
            activity.d = activity.findViewById<TextView>(
                textBundle.resources.getIdentifier("license_activity_textview", "id", textBundle.packageName),
            )
            // The text falls back in three steps: the result of f when that succeeded, then
            // zze.zza when the value is null or empty, and finally a string resource when it is
            // still null.
            if (activity.f.isSuccessful) {
                activity.b = activity.f.result
            }
            val license = activity.b
            if (license == null || license.isEmpty()) {
                activity.b = zze.zza(activity, activity.a)
            }
            if (activity.b == null) {
                activity.b = activity.getString(2131952973)
            }
            activity.d.text = activity.b
            // With e at 0, no scroll restore is posted.
            if (activity.e == 0) {
                return
            }
            // レイアウト後にスクロール位置を戻す
            activity.c.post(PostedAction(this, 2))
        }
    }

    /**
     * A failure is printed and turned into a null success, so the waiting caller resumes normally.
     * Unlike the credential callbacks, this resume has no active check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(e: Exception) {
        e.printStackTrace()
        (target as GuardedContinuation<Any?>).resumeWith(Result.success(null))
    }

    /**
     * The result is delivered only while the continuation is active, matching onError.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: CredentialResponse) {
        val continuation = target as ResumableContinuation<Any?>
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(result))
        }
    }
}
