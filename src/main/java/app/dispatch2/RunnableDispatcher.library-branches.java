// Branches of RunnableDispatcher's id switch whose bodies are served libraries' own lambdas (Facebook's FacebookWebFallbackDialog,
// Firebase Performance's AppStartTrace, Sentry's app-start profiling config writer); no file of the tree builds RunnableDispatcher
// with these ids (BackgroundTask builds kind 5). Moved verbatim; the libraries run their own copies.
// Moved ids: 2, 3, 4.
package app.dispatch2;

import com.facebook.internal.FacebookWebFallbackDialog;
import com.google.firebase.perf.metrics.AppStartTrace;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.c1_2;
import io.sentry.m1_2;
import io.sentry.n1_2;
import io.sentry.r2_2;
import io.sentry.s2_2;
import io.sentry.util.c_2;
import io.sentry.util.k_2;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

            case 2:
                FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) target);
                return;

            case 3:
                AppStartTrace.e((AppStartTrace) target);
                return;

            case 4:
                SentryOptions options = (SentryOptions) this.target;
                String cacheDirPath = options.getCacheDirPathWithoutDsn();
                /**
                 * A null cache directory path skips the whole branch, so no config file is created
                 * or written and no log entry is made.
                 */
                if (cacheDirPath != null) {
                    File appStartProfilingConfigFile = new File(cacheDirPath, "app_start_profiling_config");
                    try {
                        c_2.a(appStartProfilingConfigFile);
                        // Nothing happens unless either app-start profiling or
                        // profiler-on-app-start is enabled; for example, with both off, the branch
                        // exits silently.
                        if (options.isEnableAppStartProfiling() || options.isStartProfilerOnAppStart()) {
                            // With profiler-on-app-start off and tracing disabled, the INFO
                            // message below is logged instead of a file being written.
                            if (options.isStartProfilerOnAppStart() || options.isTracingEnabled()) {
                                // createNewFile returns false when the file already exists, and in
                                // that case nothing is written to it.
                                if (appStartProfilingConfigFile
                                    .createNewFile()) {
                                    r2_2 samplingDecision;
                                    // Only with app-start profiling enabled is the decision drawn
                                    // from the internal traces sampler, using a context built
                                    // around an "app.launch" trace.
                                    if (options.isEnableAppStartProfiling()) {
                                        s2_2 profilingTrace = new s2_2("app.launch", io.sentry.protocol.B_2.CUSTOM, "profile", null);
                                        c1_2 samplingContext = new c1_2(profilingTrace, k_2.a().c());
                                        samplingDecision = options.getInternalTracesSampler().a(samplingContext);
                                    } else {
                                        // For example, when profiling is only started on app
                                        // start, the decision is built directly from Boolean.FALSE
                                        // without consulting the sampler.
                                        samplingDecision = new r2_2(Boolean.FALSE, null);
                                    }
                                    n1_2 profilingConfig = new n1_2(options, samplingDecision);

                                    // Try-with-resources closes the writer and the stream even if
                                    // serialization throws, and that error then reaches the catch
                                    // below.
                                    try (final OutputStream outputStream = new FileOutputStream(appStartProfilingConfigFile);
                                        final BufferedWriter writer = new BufferedWriter(
                                            new OutputStreamWriter(outputStream, m1_2.e))) {
                                        options.getSerializer().d(profilingConfig, writer);
                                    }
                                }
                            } else {
                                options
                                    .getLogger()
                                    .e(SentryLevel.INFO,
                                        "Tracing is disabled and app start profiling will not start.");
                            }
                        }
                    } catch (Throwable error) {
                        // Any Throwable from the file, sampler or serializer steps is logged at
                        // ERROR level and is not rethrown.
                        options
                            .getLogger()
                            .d(SentryLevel.ERROR, "Unable to create app start profiling config file. ", error);
                    }
                }
                /**
                 * This return is also reached after a null path or a caught error.
                 */
                return;
