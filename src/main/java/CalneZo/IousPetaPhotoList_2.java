package CalneZo;

import com.pollfish.internal.f4;

import kotlin.ExceptionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementation of a Thread.UncaughtExceptionHandler
 * The exception handler catches uncaught Exceptions.
 *
 * The responsibility of the handler is twofold:
 *  - first, to catch exceptions thrown from the Pollfish SDK and report them as fatal. The decision to report the
 * exception is made from the StackTraceElement, the Cause and the stack trace description of the exception.
 *  - second, once it handled an Exception, calls the previous handler, if there is one. That ensures it doesn't
 * swallow exceptions that are not coming from the Pollfish SDK.
 */
public final class IousPetaPhotoList_2 implements Thread.UncaughtExceptionHandler {

    /**
     * Null when no handler was installed before this one; exceptions then stop here after the SDK
     * check.
     */
    @Nullable
    public final Thread.UncaughtExceptionHandler previousHandler;
    @NotNull
    public final OusSocioAeroContent_2 content;

    public IousPetaPhotoList_2(@Nullable Thread.UncaughtExceptionHandler previousHandler,
            @NotNull OusSocioAeroContent_2 ousSocioAeroContent) {
        this.previousHandler = previousHandler;
        this.content = ousSocioAeroContent;
    }

    @Override
    public final void uncaughtException(@NotNull Thread t, @NotNull Throwable e) {
        // The chosen frame can be null, so the class-name test below is guarded.
        final StackTraceElement element = ArraysKt.firstOrNull(e.getStackTrace());
        String className;
        // Only class names starting with the "com.pollfish" package prefix count, so app frames
        // alone never trigger a report.
        boolean isSDKException = element != null && (className = element.getClassName()) != null
                && StringsKt.contains(className, "com.pollfish", false);

        // check if there's an exception originated from SDK
        if (!isSDKException) {

            // get cause's stack trace
            Throwable cause = e.getCause();
            // Declared here so the chained condition below can assign them in order, each step
            // only after the previous one was non-null.
            StackTraceElement[] stackTrace;
            StackTraceElement causeElement;
            String causeClassName;

            // the exception's cause is from the Pollfish SDK
            isSDKException = (cause != null && (stackTrace = cause.getStackTrace()) != null
                    && (causeElement = ArraysKt.firstOrNull(stackTrace)) != null
                    && (causeClassName = causeElement.getClassName()) != null
                    && StringsKt.contains(causeClassName, "com.pollfish", false)) ||
                    // if the cause isn't SDK but exception's description is
                    StringsKt.contains(ExceptionsKt.stackTraceToString(e), "com.pollfish", false);
        }

        // Reporting comes before delegation so the fatal report is issued even if the previous
        // handler ends the process.
        if (isSDKException) {
            // Log the exception if it is from the Pollfish SDK.
            content.UltraHyperContent(
                    f4.a.FATAL,
                    new MegaInEuroHilt_2.TeraTransZooAD_2.ThermoPsychoSwitch_2(e)
            );
        }

        // pass through the uncaught exception to the previous exception handler
        if (previousHandler != null) {
            // Every exception is forwarded, SDK or not, so the app's own crash handling still
            // runs.
            previousHandler.uncaughtException(t, e);
        }
    }
}
