/*
 * Bundles one deferred job into a Runnable: three untyped slots hold the objects the job needs,
 * and the kind fixed at construction picks which branch of run() casts and uses them. Branches
 * start a background engine and wait for initialization, run a notification thread or Callable and
 * post the result to a Handler, start an animation, process a sync item, send a crash report and
 * then sleep for a back-off delay, and handle analytics work such as storing or removing pending
 * batches and events, filtering or rewriting events, updating upload status and fetching the app
 * instance id. run() executes on whichever thread calls it, and each branch expects the objects
 * its constructor placed in the slots.
 */
package app.background;

import tasks.TaskSource;

import result.ResultSink;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.H0;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.measurement.internal.zzjp;

import views.ViewDelegate;

import j0.X_2;
import compat.CompatDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import me.carda.awesome_notifications.DartBackgroundExecutor;
import me.carda.awesome_notifications.core.exceptions.AwesomeNotificationsException;
import me.carda.awesome_notifications.core.exceptions.ExceptionFactory;
import me.carda.awesome_notifications.core.logs.Logger;
import me.carda.awesome_notifications.core.threads.NotificationThread;

import sync.SyncHolder;
import sync.SyncItem;

import bridge.PostTask;

import app.camera.compat.QuirkHolder;

import app.crashreport.RateLimitedTransport;
import reports.Report;

import app.measurement2.AppMeasurementImpl;
import app.measurement2.AppPreferences;
import measurement.BatchCallback;
import measurement.ConfigStore;
import analytics.ConsentType;
import measurement.Event;
import app.measurement2.EventBatch;
import measurement.EventNames;
import measurement.EventParams;
import measurement.EventProcessor;
import app.measurement2.EventStore;
import measurement.EventUtils;
import app.measurement2.FlagRegistry;
import measurement.JobHandler;
import app.measurement2.LoggerHolder;
import measurement.MetricsSink;
import measurement.PendingBatch;
import measurement.PendingEvent;
import measurement.UploadClient;

import core.Registry;
import core.DeferredTask;
import loader.Initializer;
import loader.InitTask;
import handlers.ResultHandler;

public final class BackgroundTask implements Runnable {
    /**
     * Untyped slots whose meaning depends on kind and on which constructor filled them; for
     * example kind 2 expects a Handler in first, a Callable in second and a ResultHandler in
     * third.
     */
    public Object first;
    public Object second;
    public Object third;
    // selects which task run() performs
    public final int kind;

    /**
     * Sets kind 2 with all slots null. first (Handler), second (Callable) and third
     * (ResultHandler) must be assigned before run().
     */
    public BackgroundTask() {
        this.kind = 2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case casts the slots to the types it expects, so a task built with the wrong
        // objects fails with ClassCastException only when it runs, not when it is constructed.
        switch (this.kind) {
            case 0:
                Logger.i("DartBackgroundExec", "Initializing Flutter global instance.");
                DartBackgroundExecutor dartBackgroundExecutor = (DartBackgroundExecutor) this.third;
                // The engine is built from the application context before initialization starts,
                // and startInitialization runs before the main-thread and settings checks below.
                dartBackgroundExecutor.backgroundFlutterEngine = new Q5.c_2(DartBackgroundExecutor.applicationContext.getApplicationContext());
                ((Initializer) Registry.getInstance().first).startInitialization(DartBackgroundExecutor.applicationContext.getApplicationContext());
                Initializer initializer = (Initializer) Registry.getInstance().first;
                Context applicationContext = DartBackgroundExecutor.applicationContext.getApplicationContext();
                // This DeferredTask wraps this task with code 8 and is either posted straight to
                // the handler or handed to InitTask, depending on whether initialization has
                // finished.
                DeferredTask deferredTask = new DeferredTask(this, 8);
                // Must run on the main looper; calling it from a worker thread throws here, after
                // the engine has already been created and initialization started.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("ensureInitializationComplete must be called on the main thread");
                }
                // Null settings is treated as initialization never having been started, and the
                // task stops with an exception.
                if (initializer.settings == null) {
                    throw new IllegalStateException("ensureInitializationComplete must be called after startInitialization");
                }
                Handler handler = (Handler) this.first;
                // If initialization has already finished, the deferred task goes straight onto the
                // Handler in first; otherwise InitTask runs on the initializer's executor with the
                // same context, handler and deferred task.
                if (initializer.initialized) {
                    handler.post(deferredTask);
                    return;
                }
                InitTask initTask = new InitTask(initializer, applicationContext, handler, deferredTask, 0);
                initializer.executor.execute(initTask);
                return;
            case 1:
                try {
                    try {
                        // doInBackground runs on the current thread, and its result is wrapped in
                        // PostTask kind 5 and posted to the Handler in first, so completion
                        // handling runs on that handler's thread.
                        Object doInBackground = ((NotificationThread) this.second).doInBackground();
                        ((Handler) this.first).post(new PostTask(this, doInBackground, 5, false));
                        return;
                    } catch (AwesomeNotificationsException e) {
                        ((NotificationThread) this.third).whenComplete(null, e);
                        return;
                    } catch (Exception e2) {
                        ((NotificationThread) this.third).whenComplete(null, ExceptionFactory.getInstance().createNewAwesomeException("NotificationThread", "NOTIFICATION_THREAD_EXCEPTION", "unexpectedError", e2));
                        return;
                    }
                } catch (AwesomeNotificationsException e3) {
                    // Reached when whenComplete or the exception factory throws the library
                    // exception inside an inner catch; it is only printed.
                    e3.printStackTrace();
                    return;
                }
            case 2:
                // An exception from call() is discarded, so a failed call and a call returning
                // null both reach the ResultHandler as null.
                Object result = null;
                try {
                    result = ((Callable) this.second).call();
                } catch (Exception unused) {
                }
                PostTask postTask = new PostTask(8, (ResultHandler) this.third, result);
                ((Handler) this.first).post(postTask);
                return;
            case 3:
                X_2.h((View) this.first, (ViewDelegate) this.second);
                ((ValueAnimator) this.third).start();
                return;
            case 4:
                synchronized (SyncHolder.lock) {
                    // process runs under the class-wide lock, so tasks of this kind never overlap;
                    // complete(null) runs after the lock is released, so the sink is called
                    // without holding it.
                    SyncHolder.process((SyncHolder) this.third, (SyncItem) this.first);
                }
                ((ResultSink) this.second).complete(null);
                return;
            case 5:
                Report report = (Report) this.first;
                RateLimitedTransport rateLimitedTransport = (RateLimitedTransport) this.third;
                rateLimitedTransport.sendReport(report, (TaskSource) this.second);
                // After the send, the counter on the transport's clock is reset to zero before the
                // delay for the next report is computed.
                rateLimitedTransport.clock.counter.set(0);
                double perReportMillis = 60000.0d / rateLimitedTransport.ratePerMinute;
                // exponential back-off, capped at one hour
                double delay = Math.min(3600000.0d, Math.pow(rateLimitedTransport.backoffFactor, rateLimitedTransport.currentRateLevel()) * perReportMillis);
                Locale locale = Locale.US;
                String message = "Delay for: " + String.format(locale, "%.2f", Double.valueOf(delay / 1000.0d)) + " s for report: " + report.fileName;
                // The message is built but only written when debug logging is enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // The cast truncates fractional milliseconds. The sleep blocks this worker
                    // thread so successive sends are spaced apart; an interrupt ends the wait
                    // early and the task simply returns.
                    Thread.sleep((long) delay);
                    return;
                } catch (InterruptedException unused2) {
                    return;
                }
            case 6:
                // Delegates entirely to the static zzF with the object, batch and callback from
                // the slots.
                zzjp.zzF((zzjp) this.first, (EventBatch) this.second, (BatchCallback) this.third);
                return;
            case 7:
                zzjp zzjpVar = (zzjp) this.third;
                // The processor is made ready before any storage change is attempted.
                zzjpVar.n.ensureReady();
                PendingBatch pendingBatch = (PendingBatch) this.first;
                // A null entry value means removal, so removeBatch runs; any non-null value is
                // stored with storeBatch.
                boolean z = pendingBatch.entry.getValue() == null;
                EventBatch eventBatch = (EventBatch) this.second;
                EventProcessor eventProcessor = zzjpVar.n;
                if (z) {
                    eventProcessor.removeBatch(pendingBatch, eventBatch);
                    return;
                } else {
                    eventProcessor.storeBatch(pendingBatch, eventBatch);
                    return;
                }
            case 8:
                zzjp zzjpVar2 = (zzjp) this.third;
                Event event = (Event) this.first;
                EventProcessor eventProcessor2 = zzjpVar2.n;
                // Only _cmp events with non-empty params whose _cis value is 'referrer broadcast'
                // or 'referrer API' are rewritten. They are logged as filtered and replaced by a
                // _cmpx event that keeps the params, source and timestamp.
                if ("_cmp".equals(event.name)) {
                    EventParams eventParams = event.params;
                    if (eventParams != null && eventParams.bundle.size() != 0) {
                        BaseBundle baseBundle = eventParams.bundle;
                        String string = baseBundle.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            eventProcessor2.logger().info.logWithArg(event.toString(), "Event has been filtered ");
                            event = new Event("_cmpx", eventParams, event.source, event.timestamp);
                        }
                    }
                }
                String str2 = event.name;
                EventBatch eventBatch2 = (EventBatch) this.second;
                // When eesFlag resolves false, this gate forwards the event unchanged through U1
                // if the batch has no configKey, no config is stored for it, or its config's n()
                // returns 0. When the flag is true, the gate is skipped and the instance lookup
                // below decides.
                if (!((Boolean) FlagRegistry.eesFlag.resolve(null)).booleanValue()) {
                    ConfigStore configStore = eventProcessor2.configStore;
                    AppMeasurementImpl.checkInitialized(configStore);
                    String str3 = eventBatch2.configKey;
                    if (TextUtils.isEmpty(str3)) {
                        zzjpVar2.U1(event, eventBatch2);
                        return;
                    }
                    H0 eesConfig = (H0) configStore.eesConfigs.getOrDefault(str3, null);
                    if (eesConfig == null || eesConfig.n() == 0) {
                        zzjpVar2.U1(event, eventBatch2);
                        return;
                    } else {
                        eventProcessor2.logger().verbose.logWithArg(str3, "EES config found for");
                    }
                }
                ConfigStore configStore2 = eventProcessor2.configStore;
                EventUtils eventUtils = eventProcessor2.eventUtils;
                AppMeasurementImpl.checkInitialized(configStore2);
                String str4 = eventBatch2.configKey;
                // An empty configKey gives no instance, which leads to the 'not loaded' log and
                // unchanged forwarding at the end of this case.
                C_2 c_2 = TextUtils.isEmpty(str4) ? null : (C_2) configStore2.eesInstances.lookup(str4);
                if (c_2 != null) {
                    Registry registry = c_2.c;
                    boolean applied = false;
                    try {
                        AppMeasurementImpl.checkInitialized(eventUtils);
                        // Params become a map, and the name is mapped from sourceNames to
                        // targetNames; a name with no translation is passed on as it is.
                        HashMap map = EventUtils.toMap(event.params.toBundle(), true);
                        String translated = EventNames.translate(str2, EventNames.sourceNames, EventNames.targetNames);
                        applied = c_2.b(new com.google.android.gms.internal.measurement.b_2(translated == null ? str2 : translated, event.timestamp, map));
                    } catch (L_2 unused3) {
                        // An L_2 from the instance is logged with the appId and event name and
                        // leaves applied false, so the event falls back to unchanged forwarding.
                        eventProcessor2.logger().error.logWithArgs(eventBatch2.appId, str2, "EES error. appId, eventName");
                    }
                    if (!applied) {
                        eventProcessor2.logger().verbose.logWithArg(str2, "EES was not applied to event");
                        zzjpVar2.U1(event, eventBatch2);
                        return;
                    }
                    // When registry.second differs from registry.first, the event is rebuilt from
                    // second with EventUtils.toEvent and forwarded in place of the original;
                    // otherwise the original event is forwarded.
                    if (!((com.google.android.gms.internal.measurement.b_2) registry.second).equals((com.google.android.gms.internal.measurement.b_2) registry.first)) {
                        eventProcessor2.logger().verbose.logWithArg(str2, "EES edited event");
                        AppMeasurementImpl.checkInitialized(eventUtils);
                        zzjpVar2.U1(EventUtils.toEvent((com.google.android.gms.internal.measurement.b_2) registry.second), eventBatch2);
                    } else {
                        zzjpVar2.U1(event, eventBatch2);
                    }
                    // Each entry in registry.third is converted and forwarded as an extra event
                    // after the main one, in list order.
                    if (!((ArrayList) registry.third).isEmpty()) {
                        for (com.google.android.gms.internal.measurement.b_2 b_2Var : (ArrayList<com.google.android.gms.internal.measurement.b_2>) registry.third) {
                            eventProcessor2.logger().verbose.logWithArg(b_2Var.a, "EES logging created event");
                            AppMeasurementImpl.checkInitialized(eventUtils);
                            zzjpVar2.U1(EventUtils.toEvent(b_2Var), eventBatch2);
                        }
                    }
                    return;
                }
                eventProcessor2.logger().verbose.logWithArg(eventBatch2.configKey, "EES not loaded for");
                zzjpVar2.U1(event, eventBatch2);
                return;
            case 9:
                zzjp zzjpVar4 = (zzjp) this.third;
                // ensureReady runs before handleEvent, which receives the string from the second
                // slot and the event from the first.
                zzjpVar4.n.ensureReady();
                zzjpVar4.n.handleEvent((String) this.second, (Event) this.first);
                return;
            case 10:
                zzjp zzjpVar5 = (zzjp) this.third;
                zzjpVar5.n.ensureReady();
                PendingEvent pendingEvent = (PendingEvent) this.first;
                // Same rule as for batches: a null value removes the event by name, and anything
                // else stores it.
                boolean z2 = pendingEvent.getValue() == null;
                EventBatch eventBatch4 = (EventBatch) this.second;
                EventProcessor eventProcessor3 = zzjpVar5.n;
                if (z2) {
                    eventProcessor3.removeEvent(pendingEvent.name, eventBatch4);
                    return;
                } else {
                    eventProcessor3.storeEvent(pendingEvent, eventBatch4);
                    return;
                }
            case 11:
                EventStore eventStore = (EventStore) this.first;
                EventBatch eventBatch5 = (EventBatch) this.second;
                BatchCallback batchCallback = (BatchCallback) this.third;
                UploadClient uploadClient = eventStore.client;
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) eventStore.owner;
                // Without an upload client, the status update is dropped and only an error is
                // logged.
                if (uploadClient == null) {
                    AppMeasurementImpl.checkLogger(appMeasurementImpl.logger);
                    appMeasurementImpl.logger.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                    return;
                }
                try {
                    uploadClient.updateBatchUploadStatus(eventBatch5, batchCallback);
                    // markActive runs only after updateBatchUploadStatus returns normally; a
                    // RemoteException skips it and logs the callback's rowId instead.
                    eventStore.markActive();
                    return;
                } catch (RemoteException e4) {
                    AppMeasurementImpl.checkLogger(appMeasurementImpl.logger);
                    appMeasurementImpl.logger.error.logWithArgs(batchCallback.rowId, e4, "[sgtm] Failed to update batch upload status, rowId, exception");
                    return;
                }
            case 12:
                // The AtomicReference in first serves as both result holder and monitor; the whole
                // lookup runs while holding it, and the finally block's notify, still inside the
                // synchronized block, wakes one thread waiting on it, whether the lookup succeeds
                // or fails.
                synchronized ((AtomicReference) this.first) {
                    try {
                        try {
                            EventStore eventStore2 = (EventStore) this.third;
                            AppPreferences appPreferences = ((AppMeasurementImpl) eventStore2.owner).preferences;
                            AppMeasurementImpl.checkInitialized(appPreferences);
                            // Without analytics-storage consent, the id is cleared in
                            // identityStore, in instanceIdPref and in the shared reference.
                            if (appPreferences.getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                UploadClient uploadClient2 = eventStore2.client;
                                // With no client, or on RemoteException, the reference is left
                                // unchanged, so a woken waiter sees its previous value.
                                if (uploadClient2 == null) {
                                    AppMeasurementImpl appMeasurementImpl2 = (AppMeasurementImpl) eventStore2.owner;
                                    AppMeasurementImpl.checkLogger(appMeasurementImpl2.logger);
                                    appMeasurementImpl2.logger.error.log("Failed to get app instance id");
                                } else {
                                    ((AtomicReference) this.first).set(uploadClient2.getAppInstanceId((EventBatch) this.second));
                                    String str5 = (String) ((AtomicReference) this.first).get();
                                    if (str5 != null) {
                                        AppMeasurementImpl appMeasurementImpl3 = (AppMeasurementImpl) eventStore2.owner;
                                        AppMeasurementImpl.checkStarted(appMeasurementImpl3.identityStore);
                                        appMeasurementImpl3.identityStore.instanceId.set(str5);
                                        AppMeasurementImpl appMeasurementImpl4 = (AppMeasurementImpl) eventStore2.owner;
                                        AppMeasurementImpl.checkInitialized(appMeasurementImpl4.preferences);
                                        appMeasurementImpl4.preferences.instanceIdPref.setValue(str5);
                                    }
                                    eventStore2.markActive();
                                }
                            } else {
                                AppMeasurementImpl appMeasurementImpl5 = (AppMeasurementImpl) eventStore2.owner;
                                AppMeasurementImpl.checkLogger(appMeasurementImpl5.logger);
                                appMeasurementImpl5.logger.warning.log("Analytics storage consent denied; will not get app instance id");
                                AppMeasurementImpl appMeasurementImpl6 = (AppMeasurementImpl) eventStore2.owner;
                                AppMeasurementImpl.checkStarted(appMeasurementImpl6.identityStore);
                                appMeasurementImpl6.identityStore.instanceId.set(null);
                                AppMeasurementImpl appMeasurementImpl7 = (AppMeasurementImpl) eventStore2.owner;
                                AppMeasurementImpl.checkInitialized(appMeasurementImpl7.preferences);
                                appMeasurementImpl7.preferences.instanceIdPref.setValue(null);
                                ((AtomicReference) this.first).set(null);
                            }
                        } catch (RemoteException e5) {
                            EventStore eventStore3 = (EventStore) this.third;
                            AppMeasurementImpl appMeasurementImpl8 = (AppMeasurementImpl) eventStore3.owner;
                            AppMeasurementImpl.checkLogger(appMeasurementImpl8.logger);
                            appMeasurementImpl8.logger.error.logWithArg(e5, "Failed to get app instance id");
                        }
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            case 13:
                EventStore eventStore4 = (EventStore) this.third;
                // Same id lookup as kind 12, but the result reaches the caller through
                // MetricsSink.deliverResult with j_2 instead of a shared reference.
                J_2 j_2 = (J_2) this.second;
                AppMeasurementImpl appMeasurementImpl9 = (AppMeasurementImpl) eventStore4.owner;
                // str6 stays null when consent is denied, the client is missing, a RemoteException
                // occurs or the client replies null, and deliverResult then receives null.
                String str6 = null;
                try {
                    try {
                        AppPreferences appPreferences2 = appMeasurementImpl9.preferences;
                        AppMeasurementImpl.checkInitialized(appPreferences2);
                        boolean analyticsStorageGranted = appPreferences2.getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE);
                        AppPreferences appPreferences3 = appMeasurementImpl9.preferences;
                        LoggerHolder loggerHolder = appMeasurementImpl9.logger;
                        if (!analyticsStorageGranted) {
                            AppMeasurementImpl.checkLogger(loggerHolder);
                            loggerHolder.warning.log("Analytics storage consent denied; will not get app instance id");
                            AppMeasurementImpl appMeasurementImpl10 = (AppMeasurementImpl) eventStore4.owner;
                            AppMeasurementImpl.checkStarted(appMeasurementImpl10.identityStore);
                            appMeasurementImpl10.identityStore.instanceId.set(null);
                            AppMeasurementImpl.checkInitialized(appPreferences3);
                            appPreferences3.instanceIdPref.setValue(null);
                        } else {
                            UploadClient uploadClient3 = eventStore4.client;
                            if (uploadClient3 == null) {
                                AppMeasurementImpl.checkLogger(loggerHolder);
                                loggerHolder.error.log("Failed to get app instance id");
                            } else {
                                str6 = uploadClient3.getAppInstanceId((EventBatch) this.first);
                                if (str6 != null) {
                                    AppMeasurementImpl appMeasurementImpl11 = (AppMeasurementImpl) eventStore4.owner;
                                    AppMeasurementImpl.checkStarted(appMeasurementImpl11.identityStore);
                                    appMeasurementImpl11.identityStore.instanceId.set(str6);
                                    AppMeasurementImpl.checkInitialized(appPreferences3);
                                    appPreferences3.instanceIdPref.setValue(str6);
                                }
                                eventStore4.markActive();
                            }
                        }
                    } catch (RemoteException e6) {
                        AppMeasurementImpl appMeasurementImpl12 = (AppMeasurementImpl) eventStore4.owner;
                        AppMeasurementImpl.checkLogger(appMeasurementImpl12.logger);
                        appMeasurementImpl12.logger.error.logWithArg(e6, "Failed to get app instance id");
                    }
                } catch (Throwable th) {
                    // An unexpected throwable still delivers the current str6 to the sink before
                    // it is rethrown, so the waiting receiver gets a reply.
                    MetricsSink metricsSink2 = appMeasurementImpl9.metrics;
                    AppMeasurementImpl.checkInitialized(metricsSink2);
                    metricsSink2.deliverResult(str6, j_2);
                    throw th;
                }
                MetricsSink metricsSink3 = appMeasurementImpl9.metrics;
                AppMeasurementImpl.checkInitialized(metricsSink3);
                metricsSink3.deliverResult(str6, j_2);
                return;
            default:
                ((LoggerHolder) this.second).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobHandler) (Service) ((QuirkHolder) this.first).value).finishJob((JobParameters) this.third);
                return;
        }
    }

    /**
     * This overload keeps the argument order, placing its arguments in first, second and third. It
     * is chosen only when the third argument's static type is Parcelable, for example
     * JobParameters in the default branch.
     */
    public BackgroundTask(Object obj, Object obj2, Parcelable parcelable, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = parcelable;
    }

    /**
     * This overload rotates the arguments: obj goes to third, obj2 to first and obj3 to second.
     * The same values therefore land in different slots depending on which overload the declared
     * argument types select.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Fixes kind 1: the handler receives the posted result, the second thread runs doInBackground
     * and the third receives failures.
     */
    public BackgroundTask(NotificationThread notificationThread, NotificationThread notificationThread2, Handler handler) {
        this.kind = 1;
        this.third = notificationThread;
        this.second = notificationThread2;
        this.first = handler;
    }

    /**
     * Fixes kind 3 with the view in first, the view delegate in second and the animator in third.
     */
    public BackgroundTask(View view, CompatDelegate compatDelegate, ViewDelegate viewDelegate, ValueAnimator valueAnimator) {
        this.kind = 3;
        this.first = view;
        this.second = viewDelegate;
        this.third = valueAnimator;
    }
}
