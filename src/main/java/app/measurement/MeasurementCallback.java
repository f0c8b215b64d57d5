/*
 * Wraps one target object and reads it differently per method: an m0_2 for listener registration,
 * a ServiceTimers whose appMeasurement drives sessions, an AppMeasurementImpl, a Runnable, a Flow,
 * or, for type 2, an EnumMap of consent statuses. Each method casts target to the type it needs,
 * so calling a method on an instance built for another use throws ClassCastException. The session
 * methods share the sessionState flag in preferences: expiry sets it, and startSession clears it
 * once the start is logged.
 */
package app.measurement;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import futures.ResultCallback;

import android.app.ActivityManager;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.m0_2;

import ble.plugin.flow.ContinuationDispatcher;

import measurementapi.MeasurementEventListener;

import java.util.ArrayList;
import java.util.EnumMap;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.measurement2.AppMeasurementImpl;
import app.measurement2.AppPreferences;
import app.measurement2.AppTaskHost;
import analytics.ConsentStatus;
import analytics.ConsentType;
import app.measurement2.LoggerHolder;
import app.measurement2.ServiceTimers;

public final class MeasurementCallback implements Flow, ResultCallback {
    // 2 marks a consent-state holder backed by an EnumMap
    public final int type;
    public final Object target;

    /**
     * type is stored as given; only 2 changes toString, so a caller passing 2 must also pass an
     * EnumMap keyed by ConsentType.
     */
    public MeasurementCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public void registerEventListener(MeasurementEventListener measurementEventListener) {
        m0_2 eventRegistry = (m0_2) this.target;
        ArrayList listeners = eventRegistry.e;
        j0_2 onEventListenerStub;
        // The duplicate check and the append share one lock, so two threads cannot both add the
        // same listener; listeners match by the first element of each pair.
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                if (measurementEventListener.equals(((Pair) listeners.get(i)).first)) {
                    Log.w(eventRegistry.a, "OnEventListener already registered.");
                    return;
                }
            }
            // The stub is recorded before any remote call, so it stays in the list even if
            // registration later fails.
            onEventListenerStub = new j0_2(measurementEventListener);
            listeners.add(new Pair(measurementEventListener, onEventListenerStub));
        }
        // The lock is already released here; a direct call through h is tried first, and any
        // caught exception falls through to the call below, which also runs when h is null.
        if (eventRegistry.h != null) {
            try {
                eventRegistry.h.registerOnMeasurementEventListener(onEventListenerStub);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(eventRegistry.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        eventRegistry.b(new Z_2(eventRegistry, onEventListenerStub, 2));
    }

    public void checkForegroundSession() {
        ((ServiceTimers) this.target).checkThread();
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) ((ServiceTimers) this.target).appMeasurement;
        AppPreferences appPreferences = appMeasurementImpl.preferences;
        AppMeasurementImpl.requirePreferences(appPreferences);
        if (appPreferences.isSessionExpired(System.currentTimeMillis())) {
            AppPreferences appPreferences2 = appMeasurementImpl.preferences;
            AppMeasurementImpl.requirePreferences(appPreferences2);
            // Setting the flag first means that, if the process is not in the foreground, the next
            // onSessionEvent sees it and starts the session then.
            appPreferences2.sessionState.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Only IMPORTANCE_FOREGROUND starts a session now; any other importance leaves the
            // flag set for later.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                LoggerHolder loggerHolder = appMeasurementImpl.logger;
                AppMeasurementImpl.requireLogger(loggerHolder);
                loggerHolder.info.log("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * True only when no app id is set and the logger's tag is loggable at DEBUG.
     */
    public boolean shouldLogVerbose() {
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) this.target;
        if (TextUtils.isEmpty(appMeasurementImpl.appId)) {
            LoggerHolder loggerHolder = appMeasurementImpl.logger;
            AppMeasurementImpl.requireLogger(loggerHolder);
            if (Log.isLoggable(loggerHolder.getTag(), Log.DEBUG)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the target Runnable and ignores the result; onError does nothing, so failures are
     * dropped.
     */
    @Override
    public void onResult(Object result) {
        ((Runnable) this.target).run();
    }

    public void onSessionEvent(long timeMillis, boolean unusedFlag) {
        ((ServiceTimers) this.target).checkThread();
        ((ServiceTimers) this.target).validate();
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) ((ServiceTimers) this.target).appMeasurement;
        AppPreferences appPreferences = appMeasurementImpl.preferences;
        AppMeasurementImpl.requirePreferences(appPreferences);
        // Expiry is judged at the given timeMillis, not the current clock; unusedFlag is never
        // read.
        boolean sessionExpired = appPreferences.isSessionExpired(timeMillis);
        AppPreferences appPreferences2 = appMeasurementImpl.preferences;
        if (sessionExpired) {
            AppMeasurementImpl.requirePreferences(appPreferences2);
            appPreferences2.sessionState.set(true);
            appMeasurementImpl.getSessionManager().reset();
        }
        AppMeasurementImpl.requirePreferences(appPreferences2);
        // The start time is recorded on every call; the flag check below then starts a session if
        // expiry here or an earlier foreground check set it.
        appPreferences2.lastSessionStart.set(timeMillis);
        if (appPreferences2.sessionState.get()) {
            startSession(timeMillis);
        }
    }

    @Override
    public String toString() {
        if (this.type != 2) {
            return super.toString();
        }
        // Output is "1" followed by one code per ConsentType in declaration order, with a missing
        // entry written as UNSET's code.
        StringBuilder sb = new StringBuilder("1");
        for (ConsentType consentType : ConsentType.values()) {
            ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) this.target).get(consentType);
            if (consentStatus == null) {
                consentStatus = ConsentStatus.UNSET;
            }
            sb.append(ConsentStatus.toCode(consentStatus));
        }
        return sb.toString();
    }

    public void startSession(long timeMillis) {
        ((ServiceTimers) this.target).checkThread();
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) ((ServiceTimers) this.target).appMeasurement;
        // Before initialization nothing is done, and sessionState is left as it was, so a later
        // call can still start the session.
        if (appMeasurementImpl.isInitialized()) {
            AppPreferences appPreferences = appMeasurementImpl.preferences;
            AppMeasurementImpl.requirePreferences(appPreferences);
            appPreferences.lastSessionStart.set(timeMillis);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            LoggerHolder loggerHolder = appMeasurementImpl.logger;
            AppMeasurementImpl.requireLogger(loggerHolder);
            loggerHolder.info.logWithArg(Long.valueOf(elapsedRealtime), "Session started, time");
            // The session id is whole seconds of wall-clock time, e.g. timeMillis 5500 gives 5,
            // while the log above records elapsed realtime.
            long sessionId = timeMillis / 1000;
            AppTaskHost appTaskHost = appMeasurementImpl.taskHost;
            AppMeasurementImpl.requireTaskHost(appTaskHost);
            appTaskHost.setUserProperty(timeMillis, Long.valueOf(sessionId), "auto", "_sid");
            AppMeasurementImpl.requirePreferences(appPreferences);
            appPreferences.sessionSeconds.set(sessionId);
            // Clearing the flag stops onSessionEvent from starting the same session again.
            appPreferences.sessionState.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            AppMeasurementImpl.requireTaskHost(appTaskHost);
            appTaskHost.logEvent(timeMillis, bundle, "auto", "_s");
            String str = appPreferences.firstOpenReason.get();
            // The _ssr event is logged only when a first-open reason is stored; null or empty
            // skips it.
            if (!TextUtils.isEmpty(str)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", str);
                AppMeasurementImpl.requireTaskHost(appTaskHost);
                appTaskHost.logEvent(timeMillis, bundle2, "auto", "_ssr");
            }
        }
    }

    @Override
    public void onError(Throwable th) {
    }

    /**
     * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to INITIALIZATION and any other code,
     * e.g. 15, to UNSET; the entry is always written, replacing any earlier status.
     */
    public void setConsentFromCode(ConsentType consentType, int code) {
        ConsentStatus consentStatus;
        if (code == -30) {
            consentStatus = ConsentStatus.TCF;
        } else if (code == -20) {
            consentStatus = ConsentStatus.API;
        } else if (code != -10) {
            if (code != 0) {
                if (code != 30) {
                    consentStatus = ConsentStatus.UNSET;
                } else {
                    consentStatus = ConsentStatus.INITIALIZATION;
                }
            } else {
                consentStatus = ConsentStatus.API;
            }
        } else {
            consentStatus = ConsentStatus.MANIFEST;
        }
        ((EnumMap) this.target).put(consentType, consentStatus);
    }

    /**
     * A null status is allowed by EnumMap and prints as UNSET in toString; a null type throws
     * NullPointerException.
     */
    public void setConsentState(ConsentType consentType, ConsentStatus consentStatus) {
        ((EnumMap) this.target).put(consentType, consentStatus);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation $completion) {
        // If the inner collect suspends, its marker is returned so the caller suspends too;
        // otherwise Unit signals completion.
        Object collect = ((Flow) this.target).collect(new ContinuationDispatcher(collector, 16), $completion);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    /**
     * Empty consent holder, so toString reports every ConsentType as unset.
     */
    public MeasurementCallback() {
        this.type = 2;
        this.target = new EnumMap(ConsentType.class);
    }

    /**
     * Entries are copied into a new map, so later changes to enumMap do not reach this instance; a
     * null enumMap throws from putAll.
     */
    public MeasurementCallback(EnumMap enumMap) {
        this.type = 2;
        this.target = new EnumMap(ConsentType.class);
        ((EnumMap) this.target).putAll(enumMap);
    }
}
