/*
 * Bundles many unrelated single-method callbacks into one class: each instance holds a target
 * object and an integer selector set at construction, and each interface method casts the target
 * and passes it, with any arguments, to a static handler. Most methods pick that handler with a
 * switch on the selector, while apply(Object, Object), perform, onComplete and run ignore it. The
 * selector must fit the interface the instance is registered under, because a selector with no
 * branch of its own lands in the default branch and is cast to that branch's type. The
 * one-argument apply also performs a gzipped JSON POST for the datatransport upload backend and
 * turns the HTTP outcome into a response object.
 */
package com.seldavan.enecoapp.heatpump.product;

import viewcallback.GetBlock;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.view.View;

import androidx.swiperefreshlayout.widget.j_2;

import app.elmevel.ForecastResultMapper;

import com.seldavan.enecoapp.consumption.informationcard.UsageInformationLambdaFunction;
import com.seldavan.enecoapp.databinding.ActivityInvoicesBinding;
import com.seldavan.enecoapp.home.HomeFragment;
import com.seldavan.enecoapp.home.HomeFragmentActions;
import com.seldavan.enecoapp.meterreadings.submit.official.SubmitOfficialMeterReadingsActivity;
import com.seldavan.enecoapp.meterreadings.submit.official.SubmitOfficialStateFunction1;
import com.seldavan.enecoapp.meterreadings.viewreadings.ViewMeterReadingsActivity;
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.RetrySubmitMeterReadingsViewModel;
import com.seldavan.enecoapp.more.developer.DeveloperActivity;
import com.seldavan.enecoapp.more.myaccount.MyAccountViewModel;
import com.seldavan.enecoapp.onboarding.notifications.ShowNotificationsActivity;
import com.seldavan.enecoapp.onboarding.viewmodel.OnboardingMapper;
import com.seldavan.enecoapp.selfservice.customerdetails.CustomerDetailsActivity;
import com.seldavan.enecoapp.selfservice.customerdetails.CustomerDetailsInvoker;
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity;
import com.seldavan.enecoapp.selfservice.products.overview.ProductsActivity;
import com.seldavan.enecoapp.shared.common.util.bluetooth.AndroidBluetoothAuthorizationPermissionDelegate;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.k_2;
import com.google.android.datatransport.runtime.scheduling.persistence.m_2;
import com.google.android.datatransport.runtime.scheduling.persistence.o_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import functions.NotificationKind;
import functions.PutScheduleCollector;
import functions.UsageDropdownContentLambda;

/**
 * Each instance should be called only through the interface whose method has a branch for its
 * selector; calling another interface method sends the target to that method's default branch,
 * which throws ClassCastException unless the types happen to match.
 */
public final class ActivityRefreshListener implements activityresult.ResultCallback, NotificationKind, PutScheduleCollector, j_2, OnCompleteListener, UsageDropdownContentLambda, functions.DataCallback, Function, SynchronizationGuard.CriticalSection, k_2, m_2, GetBlock, CanvasCompat.CanvasOperation {
    // Selects which callback this instance forwards to.
    public final int selector;
    /**
     * Object the callback acts on; its runtime type must match the cast in the branch the selector
     * reaches, for example an SQLiteDatabase for selector 26 in d().
     */
    public final Object target;

    /**
     * Nothing is validated here, so a wrong selector and target pairing only shows up as a
     * ClassCastException when the callback fires.
     */
    public ActivityRefreshListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // activityresult.ResultCallback
    public final void onResult(Object obj) {
        // Selectors 0 and 17 expect a result holder and 9 expects a Boolean; every other selector
        // treats the result as a permission map for the Bluetooth delegate.
        switch (this.selector) {
            case 0:
                HeatPumpProductActivity.onCreate$lambda$0((HeatPumpProductActivity) this.target, (activityresult.ResultHolder) obj);
                return;
            case 9:
                // Unboxing throws NullPointerException if the delivered result is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ShowNotificationsActivity.onNotificationPermissionResult((ShowNotificationsActivity) this.target, booleanValue);
                return;
            case 17:
                InvoicesActivity.onCreate$lambda$3((InvoicesActivity) this.target, (activityresult.ResultHolder) obj);
                return;
            default:
                AndroidBluetoothAuthorizationPermissionDelegate.onPermissionsResult$lambda$3((AndroidBluetoothAuthorizationPermissionDelegate) this.target, (Map) obj);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Selectors 2, 3, 4 and 14 each name their own target type; any other selector falls to
        // the default, which requires an OnboardingMapper target.
        switch (this.selector) {
            case 2:
                HomeFragment.widgetsList$lambda$24$lambda$23((HomeFragmentActions) this.target, obj);
                return;
            case 3:
                SubmitOfficialMeterReadingsActivity.onCreate$lambda$10((SubmitOfficialStateFunction1) this.target, obj);
                return;
            case 4:
                SubmitOfficialMeterReadingsActivity.onCreate$lambda$0((UsageInformationLambdaFunction) this.target, obj);
                return;
            case 14:
                CustomerDetailsActivity.onCreate$lambda$1((CustomerDetailsInvoker) this.target, obj);
                return;
            default:
                CustomerDetailsActivity.onCreate$lambda$7((OnboardingMapper) this.target, obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // There is no selector switch, so any instance used as a two-argument function must hold a
        // ForecastResultMapper.
        return CustomerDetailsActivity.onCreate$lambda$9((ForecastResultMapper) this.target, obj, obj2);
    }

    @Override
    public final void b() {
        // Selector 5 goes to the meter readings activity and 16 to the invoices binding; every
        // other selector calls ProductsActivity.refreshProducts.
        switch (this.selector) {
            case 5:
                ViewMeterReadingsActivity.onCreate$lambda$5((ViewMeterReadingsActivity) this.target);
                return;
            case 16:
                InvoicesActivity.onCreate$lambda$2((ActivityInvoicesBinding) this.target);
                return;
            default:
                ProductsActivity.refreshProducts((ProductsActivity) this.target);
                return;
        }
    }

    @Override // viewcallback.GetBlock
    public final boolean perform(View view) {
        // Ignores the selector and returns the drag handle helper's boolean result unchanged.
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) this.target, view);
    }

    @Override
    public final Object d() {
        // Selector 26 passes the held SQLiteDatabase to SQLiteEventStore.f0; any other selector
        // calls getWritableDatabase on the o_2 target.
        switch (this.selector) {
            case 26:
                return SQLiteEventStore.f0((SQLiteDatabase) this.target);
            default:
                return ((o_2) this.target).getWritableDatabase();
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Called as a critical section of a synchronization guard: 21 cleans up the event store,
        // 22 loads client metrics, 23 calls Uploader.c, and every other selector calls
        // WorkInitializer.a.
        switch (this.selector) {
            case 21:
                return ((EventStore) this.target).cleanUp();
            case 22:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 23:
                return Uploader.c((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        DeveloperActivity.invokeGetInstallationIdWithComplete((DeveloperActivity) this.target, task);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
    }

    @Override // functions.DataCallback
    public final boolean test(Object obj) {
        // Both branches require an OnboardingMapper target; selector 10 picks one predicate and
        // every other selector the other.
        switch (this.selector) {
            case 10:
                return CustomerDetailsActivity.onCreate$lambda$12((OnboardingMapper) this.target, obj);
            default:
                return CustomerDetailsActivity.onCreate$lambda$8((OnboardingMapper) this.target, obj);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The whole switch sits in one try so checked exceptions from the network branch, such as
        // IOException from openConnection or getResponseCode, are rethrown unchanged instead of
        // being wrapped.
        try {
            switch (this.selector) {
                // Selectors 1, 6 and 8 map through a UsageInformationLambdaFunction, 11 through an
                // OnboardingMapper and 20 sends an upload request; any other selector turns a
                // Cursor into a result with SQLiteEventStore.r0 and the HashMap target.
                case 1:
                    return HomeFragment.mapToOptional$lambda$5$lambda$4((UsageInformationLambdaFunction) this.target, obj);
                case 6:
                    return RetrySubmitMeterReadingsViewModel.applyOptionalMap$lambda$3((UsageInformationLambdaFunction) this.target, obj);
                case 8:
                    return MyAccountViewModel.mapToOptional$lambda$6((UsageInformationLambdaFunction) this.target, obj);
                case 11:
                    return CustomerDetailsActivity.onCreate$lambda$9$lambda$8((OnboardingMapper) this.target, obj);
                case 20: {
                    // Selector 20 takes the request as input and the backend, which holds the
                    // encoder and the read timeout, as target.
                    com.google.android.datatransport.cct.a_2 request = (com.google.android.datatransport.cct.a_2) obj;
                    com.google.android.datatransport.cct.c_2 backend = (com.google.android.datatransport.cct.c_2) this.target;
                    Logging.i("CctTransportBackend", "Making request to: %s", request.a);
                    URL url = request.a;
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    // Connect timeout is fixed at 30000 ms, while the read timeout is taken from
                    // the backend's g field.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 is returned below
                    // together with its Location URL.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
                    // The gzip Content-Encoding matches the GZIPOutputStream used for the body,
                    // and Accept-Encoding allows a gzipped reply, which is decompressed when
                    // reading.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.c;
                    // The API key header is sent only when the request carries a key.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Try-with-resources closes the gzip stream before the connection's output
                    // stream, so the compressed body is finished before the response code is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.a.encode(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new com.google.android.datatransport.cct.b_2(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new com.google.android.datatransport.cct.b_2(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: %d", Integer.valueOf(responseCode));
                    Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // Redirect codes skip body parsing; any other code except 200 returns at once
                    // with no URL and a zero wait, so a 503 yields (503, null, 0).
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new com.google.android.datatransport.cct.b_2(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                            // The JSON reply supplies the wait before the next request, so a 200
                            // reply with a 60000 ms wait yields (200, null, 60000).
                            long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream))).getNextRequestWaitMillis();
                            return new com.google.android.datatransport.cct.b_2(responseCode, null, nextRequestWaitMillis);
                        }
                    }
                    String headerField = httpURLConnection.getHeaderField("Location");
                    return new com.google.android.datatransport.cct.b_2(responseCode, new URL(headerField), 0L);
                }
                default:
                    return SQLiteEventStore.r0((HashMap) this.target, (Cursor) obj);
            }
        } catch (Throwable throwable) {
            // Passes the caught throwable on as is, checked or not, so callers see the original
            // exception type.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown without wrapping;
        // the RuntimeException return type only lets callers write throw, and no value is ever
        // returned.
        throw (T) thrown;
    }
}
