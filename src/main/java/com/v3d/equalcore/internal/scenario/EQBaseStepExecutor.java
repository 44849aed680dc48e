/*
 * Runs one scenario step through a series of gates before and after the measurement itself. start
 * either launches at once (OCM mode, or no non-screen triggers) or registers an event listener
 * plus a timeout; whichever fires first wins, under a lock on the provider. prepareAndRun then
 * applies the pre-processing checks, and onConditionsMet lets the subclass scan. The scan
 * callbacks start a public IP collection, and its callback posts runTest to the looper, which
 * applies the run checks and calls executeStep or sends a rejection KPI. KPIs come back through
 * sendKpi or requestGpsInfo and end in finish, which notifies the step listener at most once.
 */
package com.v3d.equalcore.internal.scenario;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.v3d.android.library.core.configuration.GpsConfiguration;
import com.v3d.android.library.location.LocationInformation;
import com.v3d.android.library.location.gls.activity.ActivityInformation;
import com.v3d.equalcore.external.EQServiceMode;
import com.v3d.equalcore.internal.configuration.model.scenario.StepConfig;
import com.v3d.equalcore.internal.configuration.model.scenario.StepFilterConfig;
import com.v3d.equalcore.internal.configuration.model.scenario.StepTriggerConfig;
import com.v3d.equalcore.internal.core.EQContext;
import com.v3d.equalcore.internal.kpi.EQKpiBase;
import com.v3d.equalcore.internal.kpi.EQKpiInterface;
import com.v3d.equalcore.internal.kpi.EQRawDataBase;
import com.v3d.equalcore.internal.kpi.base.EQSnapshotKpi;
import com.v3d.equalcore.internal.kpi.base.ScoringKpi;
import com.v3d.equalcore.internal.kpi.base.ShooterKpi;
import com.v3d.equalcore.internal.kpi.part.EQActivityKpiPart;
import com.v3d.equalcore.internal.kpi.part.EQGpsKpiPart;
import com.v3d.equalcore.internal.messaging.MessageDispatcher;
import com.v3d.equalcore.internal.messaging.messages.KpiMessage;
import com.v3d.equalcore.internal.provider.EQKpiEvents;
import com.v3d.equalcore.internal.provider.EventCollector;
import com.v3d.equalcore.internal.provider.KpiEventListener;
import com.v3d.equalcore.internal.provider.ProviderManager;
import com.v3d.equalcore.internal.provider.events.EQKpiEventInterface;
import com.v3d.equalcore.internal.provider.events.RadioUpdated;
import com.v3d.equalcore.internal.provider.impl.sim.SimIdentifier;
import com.v3d.equalcore.internal.provider.impl.sim.SimIdentifierProvider;
import com.v3d.equalcore.internal.provider.impl.wifi.ScanListener;
import com.v3d.equalcore.internal.provider.location.activity.ActivityKpiPartUpdater;
import com.v3d.equalcore.internal.provider.location.gps.GpsKpiPartUpdater;
import com.v3d.equalcore.internal.provider.location.gps.GpsRequestHelper;
import com.v3d.equalcore.internal.resource.Resource;
import com.v3d.equalcore.internal.scenario.doctor.CheckResult;
import com.v3d.equalcore.internal.scenario.doctor.Checker;
import com.v3d.equalcore.internal.scenario.doctor.CheckerFactory;
import com.v3d.equalcore.internal.scenario.doctor.Doctor;
import com.v3d.equalcore.internal.scenario.doctor.DoctorFactory;
import com.v3d.equalcore.internal.scenario.doctor.RejectedReason;
import com.v3d.equalcore.internal.scenario.doctor.rejection.RejectionActionResolver;
import com.v3d.equalcore.internal.scenario.doctor.rejection.RejectionReasonFormatter;
import com.v3d.equalcore.internal.settings.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import location.LocationRequest;
import location.LocationRequester;
import logging.Logger;
import telephony.TelephonyProvider;

/**
 * Implements EventCollector.Callback so that a finished IP collection reaches onCollected, and
 * ScanListener so that subclasses report the outcome of their scan back into the IP collection
 * step.
 */
public abstract class EQBaseStepExecutor implements EventCollector.Callback, ScanListener {

    private static final String TAG = "V3D-EQ-SCENARIO";

    /**
     * Set once either the awaited trigger event or the trigger timeout has been accepted. Both
     * check it under the provider lock, so only the first of them goes on.
     */
    private boolean cancelled = false;
    /**
     * Mode given to start. runTest reads it back through getServiceMode, and stop uses it to
     * decide whether to mark the step finished.
     */
    private EQServiceMode serviceMode;
    /**
     * Location request started by requestGpsInfo for each KPI, keyed by the KPI object itself, so
     * that cancelKpi can look it up and cancel it.
     */
    public final Map<EQKpiBase, LocationRequest> activeRequests;

    /**
     * Static, so they are shared by every executor instance; the location callbacks use them to
     * merge new location and activity information into a KPI's parts.
     */
    public static final GpsKpiPartUpdater gpsKpiPartUpdater = new GpsKpiPartUpdater();
    public static final ActivityKpiPartUpdater activityKpiPartUpdater = new ActivityKpiPartUpdater();

    /**
     * The specific identifier of the event that triggered the launch of the test
     */
    public EQKpiEvents eventId = null;

    /**
     * Screen events, extracted from the trigger list
     */
    private static final List<EQKpiEvents> SCREEN_EVENTS = new ArrayList<EQKpiEvents>() {{
        // Triggers for these events are removed from the awaited triggers and handed to the
        // pre-processing checker instead, so they never make start wait for an event.
        add(EQKpiEvents.SCREEN_ON);
        add(EQKpiEvents.SCREEN_OFF);
    }};

    /**
     * Step listener
     */
    private StepListener scenarioListener;

    /**
     * Step configuration.
     */
    public final StepConfig config;

    /**
     * Sim provider
     */
    public SimIdentifierProvider simProvider;

    public final EQContext eqContext;

    /**
     * Set by start only when it waits for a trigger event. stop unregisters it, and the timeout
     * runnable reads it through getEventListener.
     */
    private KpiEventListener eventListener;

    public final ProviderManager provider;

    private final Context context;

    public final Looper looper;

    /**
     * Bound to the looper given at construction; onEventReceived posts runTest through it, so the
     * run checks happen on that looper's thread.
     */
    private final Handler handler;

    private final CheckerFactory preChecker;
    /**
     * Used by sendKpi, finishKpi and processKpi to decide whether a KPI is a result to dispatch
     * and to hand to the listener.
     */
    public final ResultChecker resultChecker;

    /**
     * Maps a rejection reason to an action code for the current mode in runTest.
     */
    private final RejectionActionResolver reasonMapper;
    private final RejectionReasonFormatter rejectionHandler;

    public boolean running;
    /**
     * Becomes true after finish, or after stop in SSM mode. Once set, prepareAndRun and runTest
     * reject with CANCELED without running their checkers, collectIp does nothing, and finish no
     * longer notifies the listener.
     */
    private boolean finished = false;

    /**
     * Stored by start so that runTest, reached later through a posted runnable, can pass the same
     * values to executeStep and the KPI factories.
     */
    private long timeout;
    private int count;

    /**
     * Taken from the provider's location manager; requestGpsInfo creates and starts its requests
     * on it.
     */
    public final LocationRequester locationRequester;

    public BatteryManager batteryManager;
    public final StepHelper stepHelper;

    // Constructor
    public EQBaseStepExecutor(Context aContext, StepConfig aStepConfig, ResultChecker aResultChecker, EQContext eqContext, ProviderManager aScanProvider, TelephonyProvider aListener, Looper aLooper) {

        activeRequests = new HashMap<EQKpiBase, LocationRequest>();

        // Keep reference
        context = aContext;

        // Keep step config
        config = aStepConfig;

        // Keep reference
        this.eqContext = eqContext;

        // Keep reference
        this.provider = aScanProvider;

        // Keep looper
        looper = aLooper;

        // Build sim provider
        simProvider = new SimIdentifierProvider(context, aListener);

        // Build doctor
        preChecker = new CheckerFactory();
        reasonMapper = new RejectionActionResolver();
        rejectionHandler = new RejectionReasonFormatter();
        stepHelper = new StepHelper(aStepConfig);

        // Keep result checker
        resultChecker = aResultChecker;

        // Handler for posting running state
        this.handler = new Handler(aLooper);

        // Keep location requester
        locationRequester = aScanProvider.getLocationManager().getRequester();

        // getSystemService may return null; every battery log line checks for this and prints null
        // instead of a value.
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);

    }

    /**
     * Notifies the step listener that the step is ready.
     */
    public void onStepReady() {
        Logger.debug(EQBaseStepExecutor.TAG, "onScenarioStepReady()");
        if (scenarioListener != null) {
            scenarioListener.onStepReady();
        }
    }

    /**
     * Should override to manage some task before creating and send the kpi, but it must call send kpi to finish the scenario step
     */
    public abstract void executeStep(EQServiceMode aCalledFromOCM, long aTimeout, int aCount);

    /**
     * Subclass hook called by stop after the trigger listener has been removed; its return value
     * is what stop returns.
     */
    public abstract boolean stopStep(String aReason);

    /**
     * Asks a new DoctorFactory for a doctor built from the provider and the current settings each
     * time it is called.
     */
    private Doctor createDoctor() {
        Settings xSettings = eqContext.getSettings();

        return (new DoctorFactory()).create(provider, xSettings);
    }

    /**
     * Used on the normal path and also for pre-processing rejections, the trigger timeout and
     * action 5 in runTest; aReason carries the formatted rejection.
     */
    public abstract EQKpiBase createKpi(EQServiceMode aCalledFromOCM, long aTimeout, int aCount, String aReason);

    public void onKpiResult(EQKpiInterface kpi) {
        // Hook for subclasses, does nothing by default
    }

    /**
     * Used only by runTest when the mapped action is anything other than 5.
     */
    public abstract EQKpiBase createRejectedKpi(EQServiceMode aCalledFromOCM, long aTimeout, int aCount, String aReason);

    /**
     * Called by prepareAndRun when the pre-processing checks pass, with this executor as
     * aListener. The default reports a scan failure naming the concrete class. onScanFailed still
     * calls collectIp, so runTest is reached anyway. An override reports back through aListener,
     * and both of its callbacks lead on to collectIp.
     */
    public void onConditionsMet(Doctor doctor, ScanListener aListener) {
        aListener.onScanFailed("Not overridden by step executor : " + this.getClass().getName());
    }

    /**
     * Supplies the resources that the run checker validates in runTest.
     */
    public abstract ArrayList<Resource> getResources();

    public StepConfig getConfig() {
        return config;
    }

    /**
     * In SSM mode the step is marked finished first, so a pending check rejects with CANCELED and
     * finish will not notify the listener afterwards. In other modes finished is left unchanged.
     * The trigger listener is then removed before stopStep runs.
     */
    public synchronized boolean stop(String aReason) {

        if (serviceMode == EQServiceMode.SSM) {
            finished = true;
        }
        if (eventListener != null) {
            provider.unregisterListener(eventListener);
        }
        return stopStep(aReason);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public boolean onCollected(Object aEvent) {
        // Callback of provider.collect in collectIp. The event is cast without a check, so the
        // collected object must be an EQKpiEventInterface.
        return onEventReceived((EQKpiEventInterface) aEvent);
    }

    /**
     * Entry point of the step. It stores the mode, listener, timeout and count, splits the screen
     * triggers out of the configured triggers, and then either runs the pre-processing gate at
     * once or waits for the first matching event or the longest trigger timeout.
     */
    public void start(EQServiceMode aCalledFromOCM, StepListener aListener, long aTimeout, int aCount) {
        if (this.isDebug()) {
            Logger.info("BATTERY-CONSUMPTION",
                    (batteryManager != null ? String.valueOf(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW))
                            : null) + " microamperes");
        }

        // These fields must be set before any event or timeout path runs, since runTest, stop and
        // finish read them later.
        serviceMode = aCalledFromOCM;
        // Keep listener
        scenarioListener = aListener;
        timeout = aTimeout;
        count = aCount;

        // Clone the list of filters and the list of triggers
        final List<StepTriggerConfig> triggerList = new ArrayList<>(config.getTriggers());
        // extractScreenTriggers removes entries from the list it is given, so it works on this
        // copy of the triggers rather than on the list returned by config.
        final List<StepFilterConfig> filterList = new ArrayList<>(config.getFilters());

        // After this call triggerList holds only non-screen triggers; for example, triggers
        // SCREEN_ON and X leave [X] to wait for and [SCREEN_ON] for the pre-processing checker.
        final List<StepTriggerConfig> screenEvents = extractScreenTriggers(triggerList);

        // An empty triggerList means there were no triggers or all of them were screen triggers,
        // so there is nothing to wait for.
        if (aCalledFromOCM == EQServiceMode.OCM || triggerList.size() <= 0) {
            // Launch the test with the filter list and the screen events only if there is no event in the trigger list
            // Or test triggered by OCM so no need to wait the event
            eventId = EQKpiEvents.RESERVED_ALARM_TBM;
            // No listener is passed, so prepareAndRun has nothing to unregister.
            prepareAndRun(aCalledFromOCM, aTimeout, aCount, filterList, screenEvents, null);
        } else {
            // Wait for one event in the list
            // We wait for a scan finish only if service mode != OCM
            // Build listener
            Logger.debug(TAG, "Test should wait event " + triggerList);

            eventListener = new KpiEventListener() {

                @Override
                public String getIdentifier() {
                    return "BASE-STEP";
                }

                @Override
                public HashSet<EQKpiEvents> getEvents() {
                    // Rebuilt on each call from the non-screen triggers; duplicate events collapse
                    // into one entry.
                    HashSet<EQKpiEvents> xRet = new HashSet<EQKpiEvents>(4);
                    // Iterate on event list
                    for (StepTriggerConfig xTrigger : triggerList) {
                        // Add event name
                        xRet.add(xTrigger.getEvent());
                    }
                    return xRet;
                }

                @Override
                public void onEvent(EQKpiEvents aEvent, long aSessionId, boolean isCache, EQKpiEventInterface aKpiEvent,
                              EQSnapshotKpi aEQKpiSnapshot) {
                    // Prevent parallel processing, use provider as a lock
                    synchronized (provider) {
                        // Either an earlier event or the timeout has already won, so later events
                        // are ignored.
                        if(isCancelled(EQBaseStepExecutor.this)) {
                            return;
                        }
                        // Radio updates are accepted only when live and only from the data SIM;
                        // when no data SIM is known, the comparison is made against
                        // SimIdentifier.empty.
                        if (aKpiEvent instanceof RadioUpdated) {
                            if(isCache) {
                                Logger.warning(TAG, "Skip the cache event of " + aEvent);
                                return;
                            }
                            if(!((RadioUpdated)aKpiEvent).getSimIdentifier().equals(simProvider.getDataSimIdentifier().orElse(SimIdentifier.empty))) {
                                Logger.info(TAG, "Event does'nt come from the data sim, skip it");
                                return;
                            }
                        }
                        // Set before prepareAndRun so that the still pending timeout runnable
                        // returns without sending a second KPI.
                        setCancelled(EQBaseStepExecutor.this, true);
                        Logger.info(TAG, "Receive a " + aEvent);
                        eventId = aEvent;
                        // Passing this listener lets prepareAndRun unregister it whatever the
                        // check result.
                        prepareAndRun(aCalledFromOCM, aTimeout, aCount, filterList, screenEvents, this);
                    }
                }
            };
            provider.registerListener(eventListener);

            // Never null in this branch because triggerList is not empty; the wait is the longest
            // of the trigger timeouts.
            Long maxTimeout = getMaxTimeout(triggerList);

            if (maxTimeout != null) {
                // The runnable is not removed when an event wins; it simply finds the cancelled
                // flag set and returns.
                Handler xHandler = new Handler(looper);
                xHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same lock as the event listener, so the two paths cannot both pass the
                        // cancelled check.
                        synchronized (provider) {
                            if(isCancelled(EQBaseStepExecutor.this)) {
                                return;
                            }
                            Logger.warning(TAG, "Timeout to receive event has expired. Will cancel the KPI.");
                            setCancelled(EQBaseStepExecutor.this, true);

                            // Unregister event listener
                            unregisterEventListener(getEventListener(EQBaseStepExecutor.this));

                            // Build empty doctor
                            Doctor xDoctor = getDoctor(EQBaseStepExecutor.this);

                            RejectionReasonFormatter doctorHelper = getDoctorHelper(EQBaseStepExecutor.this);
                            // The timeout is reported as a normal KPI through createKpi with a
                            // NO_EVENT_RECEIVED reason, not through the rejected KPI path; sendKpi
                            // then finishes the step.
                            String xReason = doctorHelper.format(CheckResult.rejected(RejectedReason.NO_EVENT_RECEIVED), xDoctor);

                            // Forward to helper
                            EQBaseStepExecutor.this.sendKpi(createKpi(aCalledFromOCM, aTimeout, aCount, xReason),
                                    false, System.currentTimeMillis());
                        }
                    }
                }, maxTimeout);
            }
        }
    }

    /**
     * Static accessors used by the anonymous listener and runnables to read this executor's
     * private state.
     */
    private static EQServiceMode getServiceMode(EQBaseStepExecutor eqStepExecutor) {
        return eqStepExecutor.serviceMode;
    }

    private static long getTimeout(EQBaseStepExecutor eqStepExecutor) {
        return eqStepExecutor.timeout;
    }

    private static int getCount(EQBaseStepExecutor eqStepExecutor) {
        return eqStepExecutor.count;
    }

    private static KpiEventListener getEventListener(EQBaseStepExecutor eqStepExecutor) {
        return eqStepExecutor.eventListener;
    }

    private static Doctor getDoctor(EQBaseStepExecutor eqStepExecutor) {
        return eqStepExecutor.createDoctor();
    }

    private static RejectionReasonFormatter getDoctorHelper(EQBaseStepExecutor eqStepExecutor) {
        return eqStepExecutor.rejectionHandler;
    }

    /**
     * Extract screen event from event list.
     *
     * @param aTriggerList Given step trigger config list.
     * @return Screen event list.
     */
    private List<StepTriggerConfig> extractScreenTriggers(List<StepTriggerConfig> aTriggerList) {
        // Removes matching triggers from aTriggerList in place through the iterator, which is why
        // start passes a copy. The relative order is kept in both lists.
        List<StepTriggerConfig> xRet = new ArrayList<>();
        // Iterate over step triggers
        Iterator<StepTriggerConfig> xIterator = aTriggerList.iterator();
        while (xIterator.hasNext()) {
            StepTriggerConfig xItem = xIterator.next();
            // If contains the event
            if (SCREEN_EVENTS.contains(xItem.getEvent())) {
                // Add to screen event list
                xRet.add(xItem);
                // Remove from trigger list
                xIterator.remove();
            }
        }
        return xRet;
    }

    public String[] getPermissions(EQServiceMode aCalledFromOCM) {
        // Default returns null rather than an empty array.
        return null;
    }

    /**
     * Returns null for an empty list, otherwise the largest trigger timeout in milliseconds,
     * starting from 0; for example, 30 SECONDS and 2 MINUTES give max(0, 30000, 120000) = 120000.
     */
    private Long getMaxTimeout(List<StepTriggerConfig> triggerList) {
        Long ret = null;

        // Iterate on event
        if (triggerList.size() > 0) {
            ret = (long) 0;
            for (StepTriggerConfig xConditionSet : triggerList) {
                ret = Math.max(ret, xConditionSet.getTimeUnit().toMillis(xConditionSet.getTimeout()));
            }
        }

        return ret;
    }

    /**
     * Pre-processing gate, synchronized on this. Here aTriggerList holds only the screen triggers,
     * which go to the checker with the filters. In both outcomes the trigger listener is
     * unregistered first. Success hands over to onConditionsMet. Failure sends a normal KPI
     * carrying the formatted reason, and sendKpi then finishes the step.
     */
    private synchronized void prepareAndRun(EQServiceMode aCalledFromOCM, long aTimeout, int aCount,
                                            List<StepFilterConfig> xFilterList, final List<StepTriggerConfig> aTriggerList, KpiEventListener listener) {

        if (this.isDebug()) {
            Logger.info("BATTERY-CONSUMPTION",
                    (batteryManager != null ? String.valueOf(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW))
                            : null) + " microamperes");
        }

        // Build empty doctor
        Doctor xDoctor = getDoctor(this);

        // Build pre checker
        Checker xPreChecker = preChecker.createPreProcessingChecker(this, xFilterList, aTriggerList);

        // Run check
        CheckResult xResults;

        if (finished) {
            // A finished step is rejected without running the checker.
            xResults = CheckResult.rejected(RejectedReason.CANCELED);
        } else {
            xResults = xPreChecker.check(xDoctor);
        }

        // Depending on it we launch or not the test
        if (xResults.isSuccess()) {
            // Remove listener
            unregisterEventListener(listener);

            // Run the test
            onConditionsMet(xDoctor, this);

        } else {
            Logger.info(TAG, "Pre processing requirements are not met : " + xResults.getReason());

            // Remove listener
            unregisterEventListener(listener);

            // Add reason to forwarder
            String xReason = rejectionHandler.format(xResults, xDoctor);

            // Forward to helper
            sendKpi(createKpi(aCalledFromOCM, aTimeout, aCount, xReason), false, System.currentTimeMillis());
        }
    }

    /**
     * A null listener, as passed when start did not wait for an event, is ignored.
     */
    private void unregisterEventListener(final KpiEventListener listener) {
        Logger.info(TAG, "unregisterEventListener()");
        if (listener != null) {
            provider.unregisterListener(listener);
        }
    }

    /**
     * Run gate, reached from onEventReceived after IP collection. It builds a checker from the
     * subclass resources, the mode and the config. On success executeStep does the measurement;
     * otherwise the reason is mapped to an action for the mode, and a KPI is sent in either
     * branch, which finishes the step.
     */
    private synchronized void runTest(EQServiceMode aCalledFromOCM, long aTimeout, int aCount, Doctor xDoctor) {
        Logger.info(TAG, "runTest()");
        if (this.isDebug()) {
            Logger.info("BATTERY-CONSUMPTION",
                    (batteryManager != null ? String.valueOf(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW))
                            : null) + " microamperes");
        }

        // Build pre checker
        Checker xPreChecker = preChecker.createRunChecker(getResources(), aCalledFromOCM, getConfig());

        // Run check
        CheckResult xResults;
        if (finished) {
            xResults = CheckResult.rejected(RejectedReason.CANCELED);
        } else {
            xResults = xPreChecker.check(xDoctor);
        }

        // Depending on it we launch or not the test
        if (xResults.isSuccess()) {
            Logger.info(TAG, "conditions met, start the test()");
            // Run the test
            executeStep(aCalledFromOCM, aTimeout, aCount);


        } else {

            // Log the reason
            int xAction = reasonMapper.forMode(aCalledFromOCM).getAction(xResults.getReason());

            Logger.debug(TAG, "Won't start step for reason : " + xResults.getReason());

            // Action 5 sends a regular KPI, any other action a rejected KPI
            if (xAction == 5) {
                // Add reason to forwarder
                String xReason = rejectionHandler.format(xResults, xDoctor);

                // Forward to helper
                sendKpi(createKpi(aCalledFromOCM, aTimeout, aCount, xReason), false, System.currentTimeMillis());

            } else {
                // Add reason to forwarder
                String xReason = rejectionHandler.format(xResults, xDoctor);

                // Forward to helper
                sendKpi(createRejectedKpi(aCalledFromOCM, aTimeout, aCount, xReason), false, System.currentTimeMillis());
            }
        }

    }

    /**
     * Sends without a timestamp; -1 is forwarded to finish and from there to the listener.
     */
    public void sendKpi(EQKpiInterface kpi, boolean aSkipRawData) {
        sendKpi(kpi, aSkipRawData, -1);
    }

    /**
     * Stamps the KPI with the event that started the step, decides how it is dispatched, and then
     * always finishes the step, since finishKpi returns true in every case. A non-null KPI must be
     * an EQKpiBase because of the casts.
     */
    public void sendKpi(EQKpiInterface kpi, boolean aSkipRawData, long currentTimeInMillis) {
        if (this.isDebug()) {
            Logger.info("BATTERY-CONSUMPTION",
                    (batteryManager != null ? String.valueOf(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW))
                            : null) + " microamperes");
        }
        // Avoids to forget to fill event id..
        if (kpi != null) {
            ((EQKpiBase) kpi).setEventId(eventId);
        }

        // Check the result
        boolean xIsResult = resultChecker.isResult(kpi);

        boolean xPostProcess = true;
        // With aSkipRawData, finishKpi handles the dispatch, or the SSM cancellation, instead of
        // the direct sendResult below.
        if (aSkipRawData) {
            xPostProcess = finishKpi((EQKpiBase) kpi);
        }else if(xIsResult){
            sendResult(kpi);
        }

        if (xPostProcess) {
            // Scoring and shooter KPIs reach the listener even when they are not results; any
            // other KPI is replaced by null unless it is a result.
            if (kpi instanceof ScoringKpi || kpi instanceof ShooterKpi) {
                finish((EQKpiBase) kpi, currentTimeInMillis);
            } else {
                finish(xIsResult ? (EQKpiBase) kpi : null, currentTimeInMillis);
            }
        }
    }

    /**
     * Completes the location parts of a KPI and sends it as a result, or cancels its location request in SSM mode.
     */
    private boolean finishKpi(EQKpiBase kpi) {
        if (kpi != null) {
            // In SSM mode nothing is dispatched here; only the KPI's location request, if one is
            // stored, is cancelled.
            if (kpi.getMode() == EQServiceMode.SSM) {
                return cancelKpi(kpi);
            }
            // The gps and activity parts are filled before the result check and the dispatch that
            // follows.
            provider.fillGpsInfos(kpi.getGpsInfos());
            provider.fillActivity(kpi.getActivity());
            if (resultChecker.isResult(kpi)) {
                sendResult(kpi);
            }
        }
        // Always true, so sendKpi always goes on to finish.
        return true;
    }

    /**
     * Send a result of the step to the receiver
     *
     * @param kpi The result of the step
     */
    private void sendResult(EQKpiInterface kpi) {
        Bundle eqBundle;
        // A null KPI is not dispatched; the bundle flags the message as a result for the receiver.
        if (kpi != null) {
            eqBundle = new Bundle();
            eqBundle.putSerializable("isResult", Boolean.TRUE);
            MessageDispatcher.dispatch(new KpiMessage(kpi, eqBundle), eqContext);
        }
    }

    /**
     * This method processes a KPI.
     *
     * @param kpi The KPI to check and finish
     */
    private void processKpi(EQKpiBase kpi) {

        // Check result
        boolean xIsResult = resultChecker.isResult(kpi);

        // Completion path of requestGpsInfo. Unlike sendKpi, it passes only results to finish,
        // with no special case for scoring or shooter KPIs, and stamps the current time.
        if (xIsResult) {
            sendResult(kpi);
        }

        finish(xIsResult ? kpi : null, System.currentTimeMillis());

    }

    /**
     * Notifies onStepFinished at most once per executor: the first call reports, and later calls
     * only keep finished true. Being synchronized, two concurrent calls cannot both notify. xKpi
     * is null for a non-result.
     */
    public synchronized void finish(EQKpiBase xKpi, long currentTimeInMillis) {
        if (this.isDebug()) {
            // Finish retrieving battery consumption
            Logger.info("BATTERY-CONSUMPTION",
                    (batteryManager != null ? String.valueOf(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW))
                            : null) + " microamperes");
            Logger.info("BATTERY-CONSUMPTION",
                    " Capacity : " + (batteryManager != null ? String.valueOf(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER))
                            : null) + "microamperes");
            Logger.info("BATTERY-CONSUMPTION",
                    " Average : " + (batteryManager != null ? String.valueOf(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE))
                            : null) + "microamperes");
        }
        if (scenarioListener != null && !finished) {
            scenarioListener.onStepFinished(xKpi, currentTimeInMillis);
        }
        finished = true;
    }

    /**
     * Passes -1 as the timestamp.
     */
    @Deprecated
    public void finish(EQKpiBase aKpi) {
        finish(aKpi, -1);
    }

    /**
     * Assumes start has already set the listener; unlike onRawData, there is no null check here.
     */
    public void forwardConfig(int aIndex, StepConfig aConfig) {
        scenarioListener.onConfig(aIndex, aConfig);
    }

    public void onRawData(int aCount, int indexEq, EQRawDataBase aRawData){
        if (this.isDebug()) {
            Logger.info("BATTERY-CONSUMPTION",
                    (batteryManager != null ? String.valueOf(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW))
                            : null) + " microamperes");
        }
        if(scenarioListener != null){
            // Negative counts are reported as 0 (for example, -3 becomes 0); other counts pass
            // unchanged.
            scenarioListener.onRawData((aCount < 0) ? 0 : aCount, indexEq, aRawData);
        }
    }

    public boolean forwardStatus(int aStatus, String aStatusLabel) {
        // Like forwardConfig, this needs start to have set the listener first; the listener's
        // answer is returned as is.
        return scenarioListener.onStatus(aStatus, aStatusLabel);
    }

    /**
     * Returns false immediately after posting; runTest then runs on the handler's looper with the
     * mode, timeout and count saved by start.
     */
    public boolean onEventReceived(EQKpiEventInterface aKpiEvent) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Run the test

                Logger.info(TAG, "onCollection finished");

                // Build doctor
                Doctor xDoctor = getDoctor(EQBaseStepExecutor.this);

                runTest(getServiceMode(EQBaseStepExecutor.this), getTimeout(EQBaseStepExecutor.this), getCount(EQBaseStepExecutor.this), xDoctor);

            }
        });
        return false;
    }

    @Override
    public void onScanSuccess() {
        Logger.info(TAG, getClass().getName() + " onScanSuccess");
        collectIp();
    }

    @Override
    public void onScanFailed(String aReason) {
        Logger.info(TAG, getClass().getName() + ", onScanFailed for reason : " + aReason);
        collectIp();
    }

    private void collectIp() {

        Logger.info(TAG, "collectIpBeforeRunningTest()");

        // Once finished, no collection starts, so a late scan callback cannot reach runTest by
        // this path.
        if(!finished){
            provider.collect(EQKpiEvents.IP_PUBLIC_CHANGED, this);
        }
    }


    /**
     * Cancels the request stored for this KPI, if any. An unknown KPI is a no-op, and the result
     * is true in both cases.
     */
    public boolean cancelKpi(EQKpiBase kpi) {
        LocationRequest request = activeRequests.get(kpi);
        if (request != null) {
            request.cancel();
        }
        return true;
    }

    /**
     * Starts a location request for a KPI, and processKpi finishes the step when it completes.
     * Activity and location updates are merged only into parts the KPI already has. If the request
     * ends without satisfying the gps configuration, one retry request is started, and processKpi
     * runs when that retry finishes, satisfied or not. A null KPI does nothing.
     */
    public void requestGpsInfo(EQKpiBase eqKpi) {
        if (eqKpi != null) {
            final Runnable onCompleteRunnable = () -> processKpi(eqKpi);
            final GpsConfiguration gpsConfiguration = getConfig().getGps();
            LocationRequest xRequest = locationRequester.createRequest(null, 0, gpsConfiguration.isActivityEnabled(),
                    looper, new LocationRequest.Callback() {
                        @Override
                        public void onNewActivityInformation(ActivityInformation aInfo) {
                            super.onNewActivityInformation(aInfo);
                            EQActivityKpiPart activityKpiPart = eqKpi.getActivity();
                            if (activityKpiPart != null) {
                                eqKpi.setActivity(EQBaseStepExecutor.activityKpiPartUpdater.update(activityKpiPart, aInfo));
                            }
                        }

                        @Override
                        public void onNewLocationInformation(LocationInformation locationInfo, LocationInformation aCachedLocationInformation) {
                            EQGpsKpiPart gpsKpiPart = eqKpi.getGpsInfos();
                            if (gpsKpiPart != null) {
                                eqKpi.setGpsInfos(gpsKpiPartUpdater.update(gpsKpiPart, locationInfo));
                            }
                        }

                        @Override
                        public void onRequestFinished(LocationRequest aRequest, LocationInformation locationInfo, ActivityInformation activityInfo) {
                            if (GpsRequestHelper.isSatisfied(locationInfo, activityInfo, gpsConfiguration)) {
                                onCompleteRunnable.run();
                            } else {
                                LocationRequest retryRequest = GpsRequestHelper.createRetryRequest(locationRequester, gpsConfiguration, looper, new LocationRequest.Callback() {
                                    @Override
                                    public void onRequestFinished(LocationRequest aRequest, LocationInformation locationInfo, ActivityInformation activityInfo) {
                                        onCompleteRunnable.run();
                                    }
                                });
                                //Start retry
                                locationRequester.start(retryRequest);
                            }
                        }
                    });
            // Stored so that cancelKpi can cancel it while it runs.
            activeRequests.put(eqKpi, xRequest);
            locationRequester.start(xRequest);

        }
    }

    private boolean isDebug (){
        // Always true, so every BATTERY-CONSUMPTION line is logged.
        return true;
    }

    private static boolean isCancelled(EQBaseStepExecutor eqBaseStepExecutor) {
        // Read and written under the provider lock by the trigger listener and the timeout
        // runnable.
        return eqBaseStepExecutor.cancelled;
    }

    private static boolean setCancelled(EQBaseStepExecutor eqBaseStepExecutor, boolean b) { return eqBaseStepExecutor.cancelled = b; }

}
