/*
 * Wraps one value whose meaning is set by kind. Each constructor fixes the pair, and every
 * interface method casts value to the type it needs, so a holder answers only the methods that fit
 * what it holds; a cast that does not fit throws ClassCastException. Kind 6 holds CropSettings and
 * takes its equality, hash and text from them. Kind 10 holds the cached settings file read by
 * readCachedSettings. collect treats value as a Flow and onEvent as an AppMeasurementService.
 */
package app.camera.compat;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConfigProvider;
import androidx.camera.core.impl.Quirks;

import app.measurement2.AppMeasurementImpl;
import app.measurement2.AppMeasurementService;
import app.measurement2.EventListener;
import app.measurement2.LoggerHolder;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import ble.plugin.flow.ContinuationDispatcher;

import futures.ResultCallback;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import quirks.DeviceQuirks;

import capture.CropSettings;
import capture.Releasable;

import common.CommonUtils;

import settings.SettingsRequest;

import tasks.EventTask;

import widget.ViewHelper;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class QuirkHolder implements Flow, ConfigProvider, ResultCallback, EventListener
{
    /**
     * Chosen by the constructor. equals, hashCode, toString and collect branch on it; the other
     * methods ignore it and rely only on value's runtime type.
     */
    public final int kind;
    public final Object value;

    /**
     * Pairs any value with any kind; nothing checks that value matches what that kind's methods
     * will cast it to.
     */
    public QuirkHolder(Object value, int kind)
    {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Successful results are ignored; only onError acts, by closing the held Releasable.
     */
    @Override
    public void onResult(Object result)
    {
    }

    /**
     * For kind 6, another holder is equal when its value equals this CropSettings, whatever its
     * own kind; every other kind uses identity.
     */
    @Override
    public boolean equals(Object other)
    {
        switch (this.kind)
        {
            case 6:
                return other instanceof QuirkHolder && ((CropSettings)this.value).equals(((QuirkHolder)other).value);

            default:
                return super.equals(other);
        }
    }

    /**
     * Matches equals: kind 6 hashes the CropSettings so equal crops hash alike, and other kinds
     * keep the identity hash.
     */
    @Override
    public int hashCode()
    {
        switch (this.kind)
        {
            case 6:
                return ((CropSettings)this.value).hashCode();

            default:
                return super.hashCode();
        }
    }

    /**
     * Works only for holders built with a Config value.
     */
    @Override
    public Config getConfig()
    {
        return (Config)this.value;
    }

    @Override
    public void onError(Throwable error)
    {
        ((Releasable)this.value).close();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation)
    {
        // Every kind collects value as a Flow; kind 3 builds its dispatcher from 14, every other
        // kind from 15.
        switch (this.kind)
        {
            case 3:
            {
                ContinuationDispatcher dispatcher = new ContinuationDispatcher(collector, 14);
                Object outcome = ((Flow)this.value).collect(dispatcher, continuation);
                // COROUTINE_SUSPENDED passes through so the caller suspends; any finished result
                // is replaced by Unit.
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED)
                {
                    outcome = Unit.INSTANCE;
                }

                return outcome;
            }

            default:
            {
                ContinuationDispatcher dispatcher = new ContinuationDispatcher(collector, 15);
                Object outcome = ((Flow)this.value).collect(dispatcher, continuation);
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED)
                {
                    outcome = Unit.INSTANCE;
                }

                return outcome;
            }
        }
    }

    /**
     * Forwards a measurement event to the service's executor, or drops it with a warning when
     * appId is null or empty; params are used only on the forwarding path.
     */
    @Override
    public void onEvent(long time, Bundle params, String appId, String eventName)
    {
        AppMeasurementService service = (AppMeasurementService)this.value;
        if (TextUtils.isEmpty(appId))
        {
            AppMeasurementImpl impl = service.impl;
            // With no impl the event is dropped without any warning.
            if (impl != null)
            {
                LoggerHolder loggerHolder = impl.logger;
                AppMeasurementImpl.ensureInitialized(loggerHolder);
                loggerHolder.warning.logWithArg(eventName, "AppId not known when logging event");
            }
        }
        else
        {
            // The task runs on the executor, so onEvent returns before the event is handled.
            service.getExecutor().execute(new EventTask(service, appId, eventName, params, 12));
        }
    }

    @Override
    public String toString()
    {
        switch (this.kind)
        {
            case 6:
                return ((CropSettings)this.value).toString();

            default:
                return super.toString();
        }
    }

    /**
     * Parses the whole contents of the file in value as one JSON object. Returns null when the
     * file is missing or when opening, reading or parsing throws, and logs the failure under the
     * Crashlytics tag.
     */
    public JSONObject readCachedSettings()
    {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
        {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        // Stays null unless parsing succeeds, and callers see that null on every failure path.
        JSONObject settings = null;
        FileInputStream stream = null;
        try
        {
            File file = (File)this.value;
            if (file.exists())
            {
                stream = new FileInputStream(file);
                settings = new JSONObject(CommonUtils.streamToString(stream));
            }
            else if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE))
            {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        }
        catch (Exception e)
        {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        }
        finally
        {
            // Runs on every path, including when the file did not exist and stream is still null.
            CommonUtils.closeOrLog(stream, "Error while closing settings cache file.");
        }

        return settings;
    }

    /**
     * Kind 10: value points at a fixed settings file name inside the request's cache directory;
     * the file need not exist yet.
     */
    public QuirkHolder(SettingsRequest request)
    {
        this.kind = 10;
        File cacheDir = (File) request.cacheDir;
        this.value = new File(cacheDir, "com.crashlytics.settings.json");
    }

    public QuirkHolder(boolean enabled) {
        this.kind = 2;
        this.value = new AtomicBoolean(enabled);
    }

    /**
     * Kind 0: value is the device registry's SmallDisplaySizeQuirk, or null on devices without it.
     */
    public QuirkHolder()
    {
        this.kind = 0;
        Quirks quirkRegistry = DeviceQuirks.registry;
        this.value = (SmallDisplaySizeQuirk) quirkRegistry.get(SmallDisplaySizeQuirk.class);
    }

    /**
     * Kind 1: looks the quirk up in the given set instead of the device registry, so value may be
     * null.
     */
    public QuirkHolder(Quirks quirkSet)
    {
        this.kind = 1;
        this.value = (CaptureSessionOnClosedNotCalledQuirk) quirkSet.get(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    /**
     * Kind 6: the only kind whose equality, hash and text come from its value.
     */
    public QuirkHolder(Size size, Rect rect, int rotation)
    {
        this.kind = 6;
        this.value = new CropSettings(size, rect, rotation);
    }

    /**
     * Kind 7: wraps the text view in a ViewHelper.
     */
    public QuirkHolder(TextView textView)
    {
        this.kind = 7;
        this.value = new ViewHelper(textView);
    }

}
