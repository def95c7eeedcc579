/*
 * Turns descriptors into reflection wrappers, and turns a throwable with its causes and suppressed
 * exceptions into Sentry exception entries. As a DescriptorVisitor, property descriptors become
 * one of six property or field wrappers chosen by accessor count. Getters, constructors and
 * functions become a DescriptorWrapper, and other kinds yield null. The one container is cast
 * where it is used: the visit methods need an ExceptionContainer, while addExceptionChain needs a
 * SentryStackTraceFactory, so a container of the wrong kind fails with ClassCastException at that
 * call. addExceptionChain walks each cause chain, recurses into suppressed exceptions, and builds
 * each entry through createEvent.
 */
package app.sentry.exception

import descriptors.DescriptorVisitor
import descriptors.core.Descriptor
import descriptors.FunctionDescriptor
import descriptors.ConstructorDescriptor
import descriptors.VariableDescriptor
import descriptors.PropertySetterDescriptor
import descriptors.GetSoundEffectsUseCase
import descriptors.CampaignInfo
import descriptors.ToolbarBinding
import descriptors.ReportRepository
import descriptors.ReadUseCase
import descriptors.ApplicationComponent
import descriptors.ContentModule
import descriptors.FeedItem

import reflection.ExceptionContainer
import reflection.DescriptorWrapper
import reflection.PropertyNoAccessor
import reflection.PropertyGetterOnly
import reflection.PropertyGetterAndSetter
import reflection.FieldOnly
import reflection.FieldWithGetter
import reflection.FieldWithGetterAndSetter
import reflection.UnsupportedPropertyException

import io.sentry.SentryStackTraceFactory
import io.sentry.exception.ExceptionMechanismException
import io.sentry.protocol.Mechanism
import io.sentry.protocol.SentryException
import io.sentry.protocol.SentryStackFrame
import io.sentry.protocol.SentryStackTrace

import java.util.ArrayDeque
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger

/**
 * The container is kept as Any? and cast only at each use, so one visitor type serves both the
 * wrapper building and the exception chain code.
 */
class ExceptionVisitor(val container: Any?) :
    DescriptorVisitor<Any?, Unit> {

    /**
     * Takes an ExceptionContainer directly and only forwards it to the primary constructor.
     */
    constructor(container: ExceptionContainer) : this(container as Any?)

    override fun visitTypeParameter(
        descriptor: ToolbarBinding,
        data: Unit,
    ): Any? = null

    override fun visitValueParameter(
        descriptor: ReportRepository,
        data: Unit,
    ): Any {
        // Counts the accessors present, from 0 to 2; a setter alone also gives a count of 1, the
        // same as a getter alone.
        val getter = descriptor.getter != null
        val setter = descriptor.setter != null
        val count = (if (getter) 1 else 0) + (if (setter) 1 else 0)
        val declarationContainer = container as ExceptionContainer

        // Mutable properties get the Property wrappers and read-only ones the Field wrappers; for
        // example, a var with both getter and setter has count 2 and becomes
        // PropertyGetterAndSetter.
        if (descriptor.isVar) {
            return when (count) {
                0 -> PropertyNoAccessor(declarationContainer, descriptor)
                1 -> PropertyGetterOnly(declarationContainer, descriptor)
                2 -> PropertyGetterAndSetter(declarationContainer, descriptor)
                else -> throw UnsupportedPropertyException("Unsupported property: $descriptor")
            }
        } else {
            return when (count) {
                0 -> FieldOnly(declarationContainer, descriptor)
                1 -> FieldWithGetter(declarationContainer, descriptor)
                2 -> FieldWithGetterAndSetter(declarationContainer, descriptor)
                else -> throw UnsupportedPropertyException("Unsupported property: $descriptor")
            }
        }
    }

    /**
     * Getters, constructors and functions all go to the generic wrapper built by visitDescriptor.
     */
    override fun visitPropertyGetter(
        descriptor: ReadUseCase,
        data: Unit,
    ): Any = visitDescriptor(descriptor, data)

    override fun visitPropertySetter(
        descriptor: PropertySetterDescriptor,
        data: Unit,
    ): Any? = null

    override fun visitConstructor(
        descriptor: ConstructorDescriptor,
        data: Unit,
    ): Any = visitDescriptor(descriptor, data)

    override fun visitFunction(
        descriptor: FunctionDescriptor,
        data: Unit,
    ): Any = visitDescriptor(descriptor, data)

    override fun visitVariable(
        descriptor: VariableDescriptor,
        data: Unit,
    ): Any? = null

    override fun visitClass(
        descriptor: ApplicationComponent,
        data: Unit,
    ): Any? = null

    override fun visitClassifier(
        descriptor: ContentModule,
        data: Unit,
    ): Any? = null

    override fun visitPackage(
        descriptor: CampaignInfo,
        data: Unit,
    ): Any? = null

    override fun visitReceiver(
        descriptor: FeedItem,
        data: Unit,
    ): Any? = null

    override fun visitMemberDescriptor(
        descriptor: GetSoundEffectsUseCase,
        data: Unit,
    ): Any? = null

    /**
     * Pairs the descriptor with the container, and throws ClassCastException if the container is
     * not an ExceptionContainer.
     */
    override fun visitDescriptor(
        descriptor: Descriptor,
        data: Unit,
    ): Any = DescriptorWrapper(container as ExceptionContainer, descriptor)

    companion object {
        // Builds one Sentry entry from a throwable: for java.lang.IllegalStateException the type
        // becomes IllegalStateException and the module java.lang, and the value is the message,
        // which may be null. A stack trace is attached only for a non-empty frame list and is
        // marked as snapshot only when addSnapshotFrames is true.
        @JvmStatic
        fun createEvent(
            throwable: Throwable,
            mechanism: Mechanism,
            threadId: Long?,
            frames: List<SentryStackFrame>?,
            addSnapshotFrames: Boolean,
        ): SentryException {
            // When no package is returned, the full class name stays as the type and the module is
            // null.
            val pkg = throwable::class.java.`package`
            var exceptionClassName = throwable.javaClass.name
            val sentryException = SentryException()
            val message = throwable.message

            // strip the package prefix from the class name
            if (pkg != null) {
                // A nested class such as com.a.Outer$Inner keeps its dollar-sign form, giving
                // Outer$Inner.
                exceptionClassName = exceptionClassName.replace(pkg.name + ".", "")
            }
            val packageName = pkg?.name

            // An empty frame list is treated like null, so the entry then has no stack trace.
            if (frames != null && !frames.isEmpty()) {
                val sentryStacktrace = SentryStackTrace(frames)
                if (addSnapshotFrames) sentryStacktrace.snapshot = true
                sentryException.stacktrace = sentryStacktrace
            }
            sentryException.threadId = threadId
            sentryException.type = exceptionClassName
            sentryException.mechanism = mechanism
            sentryException.module = packageName
            sentryException.value = message
            return sentryException
        }
    }

    /**
     * Adds each new entry at the front of sentryExceptions, so after the walk the deepest cause
     * comes first and the outermost exception last. exceptionId is a counter shared across
     * recursive calls. processedException skips throwables already seen, which also ends cycles in
     * cause chains. exceptionType labels only this call's first entry.
     */
    fun addExceptionChain(
        exception: Throwable?,
        exceptionId: AtomicInteger,
        processedException: HashSet<Throwable?>,
        sentryExceptions: ArrayDeque<SentryException>,
        exceptionType: String?,
    ) {
        var exception = exception
        var newType = exceptionType
        // Holds the id of the previous entry in this chain; it is local, so ids taken by
        // suppressed recursions do not change the parent of the next cause.
        var currentExceptionId = exceptionId.get()
        // Stops at the end of the cause chain, or when add returns false because the throwable was
        // already processed.
        while (exception != null && processedException.add(exception)) {
            val unwrappedThread: Thread
            val sentryMechanism: Mechanism
            val addSnapshotFrames: Boolean
            // newType is reset to null after each pass, so every later entry in this chain is
            // labelled chained.
            if (newType == null) newType = "chained"
            // A mechanism wrapper supplies its own mechanism, thread and snapshot flag and is
            // replaced by the throwable it holds; any other exception gets a fresh Mechanism on
            // the current thread.
            if (exception is ExceptionMechanismException) {
                val hint = exception
                sentryMechanism = hint.exceptionMechanism
                exception = hint.throwable
                unwrappedThread = hint.thread
                addSnapshotFrames = hint.isSnapshot
            } else {
                sentryMechanism = Mechanism()
                unwrappedThread = Thread.currentThread()
                addSnapshotFrames = false
            }

            // Frames are built in snapshot form only when handled is exactly false; a null or true
            // value leaves snapshot false.
            val snapshot = false == sentryMechanism.isHandled()
            val frames = (container as SentryStackTraceFactory).getStackFrames(exception.stackTrace, snapshot)

            // in case size of stacktrace frames == 0, then stacktrace is considered empty
            sentryExceptions.addFirst(
                createEvent(
                    exception,
                    sentryMechanism,
                    unwrappedThread!!.id,
                    frames,
                    addSnapshotFrames,
                ),
            )
            // Sets the label after the entry is built, and only when the mechanism has no type
            // yet, so a type the wrapper already set is kept.
            if (sentryMechanism.type == null) sentryMechanism.type = newType

            // Example with the counter at -1: the first entry gets no parent and id 0. A
            // suppressed exception of it then gets parent 0 and id 1, and its cause also gets
            // parent 0, with id 2.
            if (exceptionId.get() >= 0) sentryMechanism.parentId = currentExceptionId
            currentExceptionId = exceptionId.incrementAndGet()
            sentryMechanism.exceptionId = (currentExceptionId)

            // Suppressed exceptions are handled before the cause, each as its own chain labelled
            // suppressed, sharing the counter and the processed set.
            val suppressed = exception!!.suppressed
            if (suppressed != null && suppressed.size > 0) {
                val length = suppressed.size
                for (i in 0..<length) {
                    val throwable = suppressed[i]
                    addExceptionChain(throwable, exceptionId, processedException, sentryExceptions, "suppressed")
                }
            }

            // Continues with the cause of the unwrapped throwable, not the cause of any wrapper.
            exception = exception.cause
            newType = null
        }
    }
}
