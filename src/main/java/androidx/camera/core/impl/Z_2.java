/*
 * Adapts one object to many roles: the class implements several callback, data and flow
 * interfaces, X is fixed at construction, and Y holds the single delegate that each role forwards
 * to, such as player state, barcode metadata, layout state, a store, a flow, a class loader or an
 * audio manager. Each interface method casts Y to the type it expects and forwards or translates,
 * so calling a method meant for another role fails with a ClassCastException. Among instance
 * methods only J, collect and toString read X. Y is set by the constructors and replaced by k when
 * a breadcrumb handler registers.
 */
package androidx.camera.core.impl;

import adapter.ProxyHandler;
import adapter.Subscription;

import analytics.EventReceiver;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;

import app.ble.BluetoothState;

import camera.CharacteristicsCompat;

import contacts.ContactInfo;

import ble.plugin.flow.ContinuationDispatcher;

import crash.BreadcrumbSource;

import datastore.Store;

import errors.PlaybackException;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import gms.ServiceClient;

import host.MenuHook;

import io.flutter.plugins.videoplayer.m_2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import layout.BoundsCallback;
import layout.ItemLayoutParams;
import layout.LayoutState;

import load.RetryAction;

import loading.LoadCallback;
import loading.Loadable;
import loading.Loader;

import media.Guards;

import menu.MenuModel;
import menu.PopupHelper;

import metadata.MediaMetadata;
import metadata.Preconditions;
import metadata.RawAddress;
import metadata.RawCalendarEvent;
import metadata.RawContact;
import metadata.RawDateTime;
import metadata.RawDriverLicense;
import metadata.RawEmail;
import metadata.RawGeoPoint;
import metadata.RawPersonName;
import metadata.RawPhone;
import metadata.RawSms;
import metadata.RawUrl;
import metadata.RawWifi;

import network.WifiDetails;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.ParcelWriter;

import playback.PlaybackController;

import quirks.DeviceQuirks;

import ranges.DefaultRanges;
import ranges.ProfilesRanges;

import records.Builders;
import records.Defaults;
import records.MapProvider;
import records.MapRecord;
import records.Spec;

import remote.RemoteApi;
import remote.RemoteClient;
import remote.Request;
import remote.ResultCallback;
import remote.ServiceProxy;

import renderer.FrameListener;
import renderer.PlayerHandle;

import reporting.BreadcrumbHandler;
import reporting.CrashController;
import reporting.Notifier;

import results.Address;
import results.DateTime;
import results.DriverLicense;
import results.Email;
import results.GeoPoint;
import results.Phone;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import scanning.ScanResult;

import shared.ContentDetails;
import shared.OverflowPresenter;

import streaming.LoadFailure;
import streaming.MediaLoadable;
import streaming.PlayerState;
import streaming.StateTask;
import streaming.TrackEntry;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tasks.TaskSource;

import transform.UpdateBlock;

import util.MapUtils;

import values.TypedText;

import video.VideoEventDispatcher;

import vision.BarcodeData;

public final class Z_2 implements LoadCallback, PlaybackController, BoundsCallback, BarcodeData, ScanResult, FrameListener, BreadcrumbSource, EventReceiver, Flow, Store {
    // Selects which of the shared roles this instance plays.
    public final int X;
    /**
     * The delegate every role works through; it is not final because k overwrites it after
     * construction.
     */
    public Object Y;

    /**
     * Unlike Z_2(int), this leaves Y null; the boolean only selects this overload, so a role built
     * here needs Y assigned later, as k does.
     */
    public Z_2(int type, boolean unused) {
        X = type;
    }

    // Whether the key code is a digit, '#' or '*'.
    public static boolean isDialpadKey(int code) {
        // The ranges are the ASCII codes: 48 to 57 are '0' to '9', 35 is '#' and 42 is '*'; for
        // example 57 passes and 43 ('+') fails.
        return 48 <= code && code <= 57 || code == 35 || code == 42;
    }

    /**
     * Produces an object of the form {"name":..., "parameters":{...}} with each bundle value
     * passed unchanged to JSONObject.put, so a value JSON cannot hold raises JSONException, which
     * p catches; key order in the output is not fixed.
     */
    public static String serializeEvent(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Falls back to DefaultRanges.INSTANCE both below API 33 and when the characteristics report
     * no profiles; the precondition inside can never fail because it repeats the enclosing SDK
     * test.
     */
    public static Z_2 dynamicRangesFrom(CharacteristicsCompat characteristics) {
        int sdk = Build.VERSION.SDK_INT;
        Z_2 ranges = null;
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                Preconditions.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdk >= Build.VERSION_CODES.TIRAMISU);
                ranges = new Z_2(new ProfilesRanges(profiles), 22);
            }
        }
        return ranges == null ? DefaultRanges.INSTANCE : ranges;
    }

    /**
     * Decides whether a failed load is retried. Without TCP the error is stored as the preparation
     * error and loading stops. With TCP, a BindException cause is retried while the
     * post-incremented counter is below 3: counts 0, 1 and 2 retry, and the fourth such failure
     * sees 3, stops, and leaves the counter at 4. Any other TCP error is wrapped with the source
     * URI as the playback error.
     */
    @Override
    public RetryAction B(Loadable loadable, long elapsedMs, long durationMs, IOException error, int errorCount) {
        MediaLoadable mediaLoadable = (MediaLoadable) loadable;
        PlayerState state = (PlayerState) Y;
        if (!state.usingTcp) {
            state.preparationError = error;
        } else if (error.getCause() instanceof BindException) {
            if (state.bindRetryCount++ < 3) {
                return Loader.RETRY;
            }
        } else {
            state.playbackError = new PlaybackException(mediaLoadable.info.uri.toString(), error);
        }
        return Loader.DONT_RETRY;
    }

    @Override
    public void C(Loadable loadable, long elapsedMs, long durationMs, boolean released) {
        MediaLoadable mediaLoadable = (MediaLoadable) loadable;
    }

    /**
     * Reports one buffered range from position 0 to bufferedPosition, as a list holding a single
     * two-number list, and hands the map to b on the object in Y.
     */
    public void sendBufferingUpdate(long bufferedPosition) {
        HashMap map = new HashMap<>();
        map.put("event", "bufferingUpdate");
        map.put("values", Collections.singletonList(Arrays.asList(new Number[]{0, bufferedPosition})));
        ((m_2) Y).b(map);
    }

    public void sendInitialized(int width, int height, long duration, int rotationCorrection) {
        HashMap map = new HashMap<>();
        map.put("event", "initialized");
        MapUtils.putPair(width, map, "width", height, "height");
        map.put("duration", duration);
        // The key is left out entirely when the correction is 0, so only rotated output carries
        // it.
        if (rotationCorrection != 0) {
            map.put("rotationCorrection", rotationCorrection);
        }
        ((m_2) Y).b(map);
    }

    @Override
    public View F(int index) {
        return ((LayoutState) Y).childAt(index);
    }

    @Override
    public TypedText G() {
        RawSms sms = ((MediaMetadata) Y).sms;
        if (sms != null) {
            return new TypedText(sms.message, 3, sms.phoneNumber);
        }
        return null;
    }

    @Override
    public int H() {
        return ((LayoutState) Y).paddingTop();
    }

    public void J(MenuModel menu) {
        // Role 12 forwards to the listener stored on the ActionMenuView in Y and does nothing when
        // none is set; every other role treats Y as a Toolbar.
        switch (X) {
            case 12:
                {
                    Z_2 listener = ((ActionMenuView) Y).A0;
                    if (listener != null) {
                        listener.J(menu);
                    }
                    return;
                }
            default:
                {
                    Toolbar toolbar = (Toolbar) Y;
                    OverflowPresenter presenter = toolbar.h0.z0;
                    // An overflow popup that is already showing makes the call return early
                    // without touching the toolbar's hooks.
                    if (presenter != null) {
                        PopupHelper popup = presenter.overflowPopup;
                        if (popup != null && popup.isShowing()) {
                            return;
                        }
                    }
                    Iterator iterator = toolbar.N0.a.iterator();
                    if (iterator.hasNext()) {
                        ((MenuHook) iterator.next()).getClass();
                        throw null;
                    }
                    return;
                }
        }
    }

    /**
     * Gives the item's outer bottom edge: view bottom plus the decoration inset and the bottom
     * margin, e.g. 500 + 8 + 4 = 512. The getClass call on Y only forces a NullPointerException
     * when Y is null.
     */
    @Override
    public int K(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((LayoutState) Y).getClass();
        return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).insets.bottom + layoutParams.bottomMargin;
    }

    /**
     * The fields are read in one order and passed to WifiDetails as ssid, encryption type,
     * password; keep that constructor order when editing.
     */
    @Override
    public WifiDetails L() {
        RawWifi wifi = ((MediaMetadata) Y).wifi;
        if (wifi != null) {
            String password = wifi.password;
            int encryptionType = wifi.encryptionType;
            String ssid = wifi.ssid;
            return new WifiDetails(ssid, encryptionType, password);
        }
        return null;
    }

    /**
     * Performs a binder call on the service proxy: it writes the interface token, a callback that
     * completes taskSource, the Request held in Y and a null binder, then sends transaction 2. The
     * receiving side reads in the same order, so the write order must not change.
     */
    @Override
    public void M(Object target, Object result) {
        ServiceClient client = (RemoteClient) target;
        TaskSource taskSource = (TaskSource) result;
        ResultCallback callback = new ResultCallback(taskSource, 1);
        com.google.android.gms.internal.measurement.x proxy = (ServiceProxy) client.getService();
        Request request = (Request) Y;
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.p);
        ParcelWriter.writeInterface(parcel, callback);
        ParcelWriter.writeParcelable(parcel, request);
        parcel.writeStrongBinder(null);
        proxy.i(parcel, 2);
    }

    /**
     * Converts the raw contact into a ContactInfo; null entries inside the phone, email and
     * address arrays are skipped, and a missing array becomes an empty list rather than null.
     */
    @Override
    public ContactInfo N() {
        RawContact contact = ((MediaMetadata) Y).contact;
        ContentDetails name = null;
        if (contact == null) {
            return null;
        }
        RawPersonName personName = contact.name;
        if (personName != null) {
            String last = personName.last;
            String suffix = personName.suffix;
            String formatted = personName.formattedName;
            String pronunciation = personName.pronunciation;
            String prefix = personName.prefix;
            String first = personName.first;
            String middle = personName.middle;
            name = new ContentDetails(formatted, pronunciation, prefix, first, middle, last, suffix);
        }
        ArrayList phones = new ArrayList<>();
        RawPhone[] rawPhones = contact.phones;
        int index = 0;
        if (rawPhones != null) {
            for (int i = 0; i < rawPhones.length; i++) {
                RawPhone rawPhone = rawPhones[i];
                if (rawPhone != null) {
                    String number = rawPhone.number;
                    int type = rawPhone.type;
                    phones.add(new Phone(type, number));
                }
            }
        }
        ArrayList emails = new ArrayList<>();
        RawEmail[] rawEmails = contact.emails;
        if (rawEmails != null) {
            for (int i = 0; i < rawEmails.length; i++) {
                RawEmail rawEmail = rawEmails[i];
                if (rawEmail != null) {
                    String subject = rawEmail.subject;
                    String body = rawEmail.body;
                    int type = rawEmail.type;
                    String address = rawEmail.address;
                    emails.add(new Email(address, type, subject, body));
                }
            }
        }
        String[] rawUrls = contact.urls;
        // URLs are a fixed-size list backed by the raw array, unlike the other lists, which are
        // new ArrayLists.
        List urls = rawUrls != null ? Arrays.asList(rawUrls) : new ArrayList<>();
        ArrayList addresses = new ArrayList<>();
        RawAddress[] rawAddresses = contact.addresses;
        if (rawAddresses != null) {
            // index is still 0 here, because nothing before this loop changes it, so the whole
            // address array is walked.
            for (; index < rawAddresses.length; index++) {
                RawAddress rawAddress = rawAddresses[index];
                if (rawAddress != null) {
                    int type = rawAddress.type;
                    String[] lines = rawAddress.lines;
                    addresses.add(new Address(type, lines));
                }
            }
        }
        String organization = contact.organization;
        String title = contact.title;
        return new ContactInfo(name, organization, title, phones, emails, urls, addresses);
    }

    /**
     * A LoadFailure restarts the player when hasRetried is false; any other error, or a failure
     * after the flag is set, becomes the stored playback error.
     */
    public void onPlaybackError(PlaybackException error) {
        boolean isLoadFailure = error instanceof LoadFailure;
        PlayerState state = (PlayerState) Y;
        if (isLoadFailure && !state.hasRetried) {
            PlayerState.restart(state);
        } else {
            state.playbackError = error;
        }
    }

    public void onPreparationError(String message, IOException cause) {
        // The cause is attached only when present, so a null cause gives a plain message-only
        // IOException.
        IOException error = cause == null ? new IOException(message) : new IOException(message, cause);
        ((PlayerState) Y).preparationError = error;
    }

    /**
     * A child found at index is passed to RecyclerView.r and has its animation cleared before
     * removal; when getChildAt returns null those steps are skipped and removeViewAt still runs.
     */
    public void removeViewAt(int index) {
        ViewGroup group = (RecyclerView) Y;
        View childAt = group.getChildAt(index);
        if (childAt != null) {
            RecyclerView.r(childAt);
            childAt.clearAnimation();
        }
        group.removeViewAt(index);
    }

    /**
     * Returns the label of the mode it applied; a value other than silent, vibrate or normal
     * returns null and leaves the ringer untouched.
     */
    public String setRingerMode(int mode) {
        AudioManager manager = (AudioManager) Y;
        if (mode != AudioManager.RINGER_MODE_SILENT) {
            if (mode != AudioManager.RINGER_MODE_VIBRATE) {
                if (mode != AudioManager.RINGER_MODE_NORMAL) {
                    return null;
                }
                manager.setRingerMode(mode);
                return "normal";
            }
            manager.setRingerMode(mode);
            return "vibrate";
        }
        manager.setRingerMode(mode);
        return "silent";
    }

    /**
     * Looks up Consumer through the class loader in Y at run time, so the result is the class that
     * loader sees; a loader without it throws ClassNotFoundException.
     */
    public Class consumerClass() throws ClassNotFoundException {
        Class consumerClass = ((ClassLoader) Y).loadClass("java.util.function.Consumer");
        Intrinsics.checkNotNullExpressionValue(consumerClass, "loader.loadClass(\"java.util.function.Consumer\")");
        return consumerClass;
    }

    @Override
    public Object a(Function2 transform, Continuation continuation) {
        UpdateBlock block = new UpdateBlock(transform, null);
        return ((Store) Y).a(block, continuation);
    }

    /**
     * Handles the first rendered frame: the surface must be non-null, the notification is posted
     * with a timestamp taken now, not when it runs, and renderedFirstFrame is set even when no
     * handler is available to post to.
     */
    @Override
    public void b() {
        PlayerHandle player = (PlayerHandle) Y;
        Guards.checkNotNull(player.surface);
        Surface surface = player.surface;
        VideoEventDispatcher dispatcher = player.eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(new Notifier(dispatcher, surface, elapsedRealtime));
        }
        player.renderedFirstFrame = true;
    }

    @Override
    public int c() {
        return ((MediaMetadata) Y).format;
    }

    @Override
    public void d() {
        ((PlayerHandle) Y).updateCounters(0, 1);
    }

    @Override
    public Phone e() {
        RawPhone phone = ((MediaMetadata) Y).phone;
        if (phone != null) {
            String number = phone.number;
            int type = phone.type;
            return new Phone(type, number);
        }
        return null;
    }

    /**
     * Posts a StateTask of kind 1 to the state's handler rather than running it inline, so the
     * work happens on that handler's thread.
     */
    @Override
    public void f() {
        PlayerState state = (PlayerState) Y;
        state.handler.post(new StateTask(state, 1));
    }

    @Override
    public DriverLicense g() {
        RawDriverLicense license = ((MediaMetadata) Y).driverLicense;
        if (license == null) {
            return null;
        }
        String birthDate = license.birthDate;
        String issuingCountry = license.issuingCountry;
        String documentType = license.documentType;
        String firstName = license.firstName;
        String middleName = license.middleName;
        String lastName = license.lastName;
        String gender = license.gender;
        String addressStreet = license.addressStreet;
        String addressCity = license.addressCity;
        String addressState = license.addressState;
        String addressZip = license.addressZip;
        String licenseNumber = license.licenseNumber;
        String issueDate = license.issueDate;
        String expiryDate = license.expiryDate;
        return new DriverLicense(documentType, firstName, middleName, lastName, gender, addressStreet, addressCity, addressState, addressZip, licenseNumber, issueDate, expiryDate, birthDate, issuingCountry);
    }

    @Override
    public Flow getData() {
        return ((Store) Y).getData();
    }

    /**
     * Lower layout bound: total height minus bottom padding, e.g. 800 - 16 = 784.
     */
    @Override
    public int h() {
        LayoutState layoutState = (LayoutState) Y;
        return layoutState.height - layoutState.paddingBottom();
    }

    @Override
    public String i() {
        return ((MediaMetadata) Y).displayValue;
    }

    /**
     * Outer top edge of the item: view top minus the decoration inset and the top margin, e.g. 100
     * - 8 - 4 = 88.
     */
    @Override
    public int j(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((LayoutState) Y).getClass();
        return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).insets.top - layoutParams.topMargin;
    }

    /**
     * Registration replaces whatever Y held with the handler that p later reads; the debug message
     * is written only when that tag is loggable at DEBUG.
     */
    @Override
    public void k(BreadcrumbHandler handler) {
        Y = handler;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Runs when a load is cancelled. If something is already buffered, the matching track entry is
     * found by identity, cancelled, and the search stops at the first match; then the client state
     * is set to 1. With nothing buffered, the player restarts once unless it has already retried.
     */
    @Override
    public void l(Loadable loadable, long elapsedMs, long durationMs) {
        MediaLoadable mediaLoadable = (MediaLoadable) loadable;
        PlayerState state = (PlayerState) Y;
        if (state.bufferedPosition() != 0L) {
            int index = 0;
            while (true) {
                ArrayList loaders = state.loaders;
                if (index >= loaders.size()) {
                    break;
                }
                TrackEntry entry = (TrackEntry) loaders.get(index);
                if (entry.loadInfo.loadable == mediaLoadable) {
                    entry.cancel();
                    break;
                }
                index++;
            }
            state.client.state = 1;
            return;
        }
        if (!state.hasRetried) {
            PlayerState.restart(state);
        }
    }

    /**
     * Returns the bounding box of the corner points, e.g. (10,20) and (30,5) give Rect(10, 5, 30,
     * 20). Null points give null, and an empty array returns the untouched start values, left and
     * top at Integer.MAX_VALUE and right and bottom at Integer.MIN_VALUE.
     */
    @Override
    public Rect m() {
        MediaMetadata metadata = (MediaMetadata) Y;
        if (metadata.cornerPoints != null) {
            int index = 0;
            int maxX = Integer.MIN_VALUE;
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxY = Integer.MIN_VALUE;
            while (true) {
                Point[] points = metadata.cornerPoints;
                if (index >= points.length) {
                    return new Rect(minX, minY, maxX, maxY);
                }
                Point point = points[index];
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
                index++;
            }
        }
        return null;
    }

    @Override
    public byte[] n() {
        return ((MediaMetadata) Y).rawBytes;
    }

    /**
     * Wraps the provider's map in a record that always gets a fresh Defaults instance.
     */
    public MapRecord toMapRecord() {
        Map map = ((MapProvider) Y).toMap();
        Defaults defaults = new Defaults();
        MapRecord record = new MapRecord(map);
        record.defaults = defaults;
        return record;
    }

    /**
     * Turns an analytics event into a breadcrumb: "$A$:" followed by the JSON from serializeEvent,
     * timed in milliseconds since the controller's start time and handed to its common worker.
     * Without a registered handler the event is ignored; a serialization failure logs a warning
     * and drops the event.
     */
    @Override
    public void p(String name, Bundle params) {
        BreadcrumbHandler handler = (BreadcrumbHandler) Y;
        if (handler != null) {
            try {
                String breadcrumb = "$A$:" + serializeEvent(name, params);
                CrashController controller = handler.controller;
                controller.getClass();
                long timestamp = System.currentTimeMillis() - controller.startTime;
                controller.workers.common.submit(new Notifier(controller, timestamp, breadcrumb, 1));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public String q() {
        return ((MediaMetadata) Y).rawValue;
    }

    /**
     * Both roles wrap the downstream collector in a ContinuationDispatcher, mode 4 for role 24 and
     * 13 otherwise, and collect the upstream in Y. COROUTINE_SUSPENDED is passed back unchanged so
     * the caller suspends; any other result completes as Unit.
     */
    @Override
    public Object collect(FlowCollector downstream, Continuation continuation) {
        switch (X) {
            case 24:
                {
                    ContinuationDispatcher collector = new ContinuationDispatcher(downstream, 4);
                    Object result = ((Flow) Y).collect(collector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    ContinuationDispatcher collector = new ContinuationDispatcher(downstream, 13);
                    Object result = ((MutableStateFlow) Y).collect(collector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }

    /**
     * Start and end are each null when the raw event lacks them; the rest of the fields are copied
     * unchanged.
     */
    @Override
    public ContentDetails s() {
        RawCalendarEvent event = ((MediaMetadata) Y).calendarEvent;
        DateTime end = null;
        if (event == null) {
            return null;
        }
        RawDateTime rawStart = event.start;
        DateTime start;
        if (rawStart == null) {
            start = null;
        } else {
            String startValue = rawStart.rawValue;
            start = new DateTime(startValue);
        }
        RawDateTime rawEnd = event.end;
        if (rawEnd != null) {
            String endValue = rawEnd.rawValue;
            end = new DateTime(endValue);
        }
        String summary = event.summary;
        String description = event.description;
        String location = event.location;
        String organizer = event.organizer;
        String status = event.status;
        return new ContentDetails(summary, description, location, organizer, status, start, end);
    }

    @Override
    public int t() {
        return ((MediaMetadata) Y).valueType;
    }

    @Override
    public String toString() {
        // Role 0 prints its value inside "[Result: <Value: ...>]"; other roles use Object's
        // default text.
        switch (X) {
            case 0:
                {
                    String value = "Value: " + (y_2) Y;
                    return "[Result: <" + value + ">]";
                }
            default:
                return super.toString();
        }
    }

    /**
     * Registers a window layout listener by reflection: a dynamic proxy implementing Consumer,
     * whose calls go to a ProxyHandler built from classRef and callback, is passed with the
     * activity to addWindowLayoutInfoListener on target. The returned Subscription keeps the
     * remove method, the target and this same proxy, so unregistering removes the exact instance
     * that was added. Any failure is rethrown unchecked.
     */
    public Subscription addWindowLayoutListener(Object target, KClass classRef, Activity activity, Function1 callback) {
        try {
            Object[] args = new Object[2];
            args[0] = activity;
            ProxyHandler handler = new ProxyHandler(classRef, callback);
            Class[] interfaces = {consumerClass()};
            Object proxy = Proxy.newProxyInstance((ClassLoader) Y, interfaces, handler);
            args[1] = proxy;
            Intrinsics.checkNotNullExpressionValue(proxy, "newProxyInstance(loader,\u2026onsumerClass()), handler)");
            target.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, consumerClass()).invoke(target, args);
            Method removeMethod = target.getClass().getMethod("removeWindowLayoutInfoListener", consumerClass());
            return new Subscription(removeMethod, target, proxy);
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    @Override
    public Point[] v() {
        return ((MediaMetadata) Y).cornerPoints;
    }

    @Override
    public Email x() {
        RawEmail email = ((MediaMetadata) Y).email;
        if (email != null) {
            String subject = email.subject;
            String body = email.body;
            int type = email.type;
            String address = email.address;
            return new Email(address, type, subject, body);
        }
        return null;
    }

    @Override
    public GeoPoint y() {
        RawGeoPoint geoPoint = ((MediaMetadata) Y).geoPoint;
        if (geoPoint != null) {
            return new GeoPoint(geoPoint.lat, geoPoint.lng);
        }
        return null;
    }

    @Override
    public TypedText z() {
        // Bookmarks become text of kind 4, title first then URL; G uses kind 3 for SMS in the same
        // way.
        RawUrl bookmark = ((MediaMetadata) Y).url;
        if (bookmark != null) {
            return new TypedText(bookmark.title, 4, bookmark.url);
        }
        return null;
    }

    public Z_2(Object value, int type) {
        X = type;
        Y = value;
    }

    /**
     * Role 11 keeps only the request, which M later writes into the binder call; the api argument
     * is not stored.
     */
    public Z_2(RemoteApi api, Request request) {
        X = 11;
        Y = request;
    }

    public Z_2(int type) {
        X = type;
        // Role 26 stores the device's ExtraCroppingQuirk from the quirk registry, role 28 a state
        // flow starting at BluetoothState.UNKNOWN, and every other role a counter starting at 0.
        switch (type) {
            case 26:
                {
                    ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) DeviceQuirks.registry.get(ExtraCroppingQuirk.class);
                    Y = quirk;
                    return;
                }
            case 28:
                Y = StateFlowKt.MutableStateFlow(BluetoothState.UNKNOWN);
                return;
            default:
                Y = new AtomicInteger(0);
                return;
        }
    }

    /**
     * Role 3 holds the builder made from the given spec.
     */
    public Z_2(Spec spec) {
        X = 3;
        Y = Builders.from(spec);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
