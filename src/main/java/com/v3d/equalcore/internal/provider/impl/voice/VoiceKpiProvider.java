/*
 * Turns the phone's call broadcasts into voice KPI records, one per call. CallStateReceiver maps
 * each broadcast to a VoiceLogEvent and hands it to CallHandler, through startOutgoingCall or
 * dispatchCallEvent. The handler's looper then runs handleCallEvent and processCallEvent, which
 * create a VoiceCall on the first non-idle event, stamp each state, and close the call on IDLE or
 * on the 15 second TIMEOUT_IDLE. endCall posts events, settles GPS and checks validity, then
 * either saves the KPI at once or keeps the call in finishedCalls until an EndCallTask fires after
 * the redial delay. activeCalls, finishedCalls, surveyPending, lastCallId and failTimer are shared
 * by the looper, the fail timer and the end-call timers; startProvider must run before any
 * broadcast is handled, and stopProvider undoes its registrations.
 */
package com.v3d.equalcore.internal.provider.impl.voice;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import com.v3d.android.library.core.anonymous.AnonymousFilter;
import com.v3d.equalcore.external.EQService;
import com.v3d.equalcore.external.EQServiceMode;
import com.v3d.equalcore.external.manager.survey.EQSurveyConsumer;
import com.v3d.equalcore.internal.SafeBroadcastReceiver;
import com.v3d.equalcore.internal.configuration.ConfigurationManager;
import com.v3d.equalcore.internal.configuration.server.service.ServiceConfiguration;
import com.v3d.equalcore.internal.configuration.server.survey.SurveyCondition;
import com.v3d.equalcore.internal.configuration.server.voice.VoiceParams;
import com.v3d.equalcore.internal.enums.EQServiceFactory;
import com.v3d.equalcore.internal.exception.EQFunctionalException;
import com.v3d.equalcore.internal.exception.EQTechnicalException;
import com.v3d.equalcore.internal.handsfreedetection.enums.HandsFreeConnectionState;
import com.v3d.equalcore.internal.handsfreedetection.enums.HandsFreeVoiceKit;
import com.v3d.equalcore.internal.kpi.base.EQSnapshotKpi;
import com.v3d.equalcore.internal.kpi.base.EQVoiceKpi;
import com.v3d.equalcore.internal.kpi.enums.EQDirection;
import com.v3d.equalcore.internal.provider.EQKpiEvents;
import com.v3d.equalcore.internal.provider.KpiEventListener;
import com.v3d.equalcore.internal.provider.KpiEventManager;
import com.v3d.equalcore.internal.provider.events.EQKpiEventInterface;
import com.v3d.equalcore.internal.provider.events.EQVoiceCallHangup;
import com.v3d.equalcore.internal.provider.events.EQVoiceCallStarted;
import com.v3d.equalcore.internal.provider.events.HeadsetEventChanged;
import com.v3d.equalcore.internal.provider.impl.sim.SimStateProvider;
import com.v3d.equalcore.internal.provider.impl.voice.utils.VoiceCallState;
import com.v3d.equalcore.internal.provider.impl.voice.utils.VoiceLogEvent;
import com.v3d.equalcore.internal.provider.impl.voice.voiceoverdata.ContentResolverReader;
import com.v3d.equalcore.internal.provider.impl.voice.voiceoverdata.DefaultVoiceOverDataTask;
import com.v3d.equalcore.internal.provider.impl.voice.voiceoverdata.PassiveVoiceOverDataTask;
import com.v3d.equalcore.internal.provider.impl.voice.voiceoverdata.StaticVoiceOverDataTask;
import com.v3d.equalcore.internal.provider.impl.voice.voiceoverdata.VoiceOverDataContentTask;
import com.v3d.equalcore.internal.provider.impl.voice.voiceoverdata.VoiceOverDataMonitor;
import com.v3d.equalcore.internal.provider.impl.voice.voiceoverdata.VoiceOverDataMonitorTask;
import com.v3d.equalcore.internal.provider.impl.voice.voiceoverdata.VoiceOverDataNetworkTask;
import com.v3d.equalcore.internal.provider.impl.voice.voiceoverdata.VoiceOverDataSource;
import com.v3d.equalcore.internal.provider.impl.voice.voiceoverdata.detection.VoiceOverDataDetector;
import com.v3d.equalcore.internal.services.ServiceProvider;
import com.v3d.equalcore.internal.survey.service.EQSurveyImpl;
import com.v3d.equalcore.internal.survey.service.EQSurveyImplManager;
import com.v3d.equalcore.internal.survey.service.EQSurveyORM;
import com.v3d.equalcore.internal.utils.CallUtils;
import com.v3d.equalcore.internal.utils.TelephonyUtils;
import com.v3d.equalcore.internal.utils.WeakHandler;
import com.v3d.equalcore.internal.utils.context.ContextActionCallProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import location.GpsManager;
import logging.Logger;
import privacy.AnonymizationSettings;
import strings.StringBuilders;

/**
 * Voice KPI Provider
 */
public class VoiceKpiProvider extends VoiceKpiProviderBase implements EQSurveyConsumer {

    /**
     * Tag used by most log lines here; the already-running warning and the broadcast action log
     * use a different tag.
     */
    private static final String TAG_LOG = "V3D-EQ-VOICE-SLM";

    /**
     * Returned by getRequiredPermissions and checked again in alertPermissionsChange; the
     * outgoing-call permission is what lets the ACTION_NEW_OUTGOING_CALL broadcast arrive, and
     * that broadcast is the only source of DIAL events.
     */
    private static final String[] REQUIRED_PERMISSIONS = {"android.permission.PROCESS_OUTGOING_CALLS", "android.permission.READ_PHONE_STATE"};

    /**
     * Receiver to detect call events
     */
    private CallStateReceiver callReceiver;

    /**
     * List of all active calls
     */
    private final SparseArray<VoiceCall> activeCalls = new SparseArray<>();

    /**
     * List of all finished calls
     */
    private final ArrayList<VoiceCall> finishedCalls = new ArrayList<>();

    /**
     * Status for ongoing survey
     */
    private boolean surveyPending = false;

    /**
     * Last call id
     */
    private int lastCallId = 0;

    /**
     * Timer detecting a failed outgoing call
     */
    private Timer failTimer;

    /**
     * Anonymization settings
     */
    private final AnonymizationSettings settings;

    /**
     * The same saver instance is passed to gpsLocator, so endCall, EndCallTask and the locator all
     * save through one object.
     */
    private final VoiceKpiSaver kpiSaver;

    /**
     * Data source
     */
    private final VoiceOverDataSource voiceOverDataSource;

    /**
     * Gps locator
     */
    private final VoiceGpsLocator gpsLocator;

    /**
     * The listener to events
     */
    private KpiEventListener eventListener;

    /**
     * The services provider
     */
    private final ServiceProvider surveyServices;

    /**
     * The event manager
     */
    private final KpiEventManager eventManager;

    /**
     * Call handler
     */
    private final CallHandler callHandler;

    /**
     * Keeps the survey services, anonymization settings and event manager for later use, and binds
     * CallHandler to executeLooper so that every call event, from broadcasts or timers, is
     * processed on that one looper thread.
     */
    public VoiceKpiProvider(Context context, ServiceConfiguration serviceConfiguration,
                            AnonymizationSettings simUtils, ConfigurationManager networkInfos,
                            ContextActionCallProvider contextActionCallProvider,
                            KpiEventManager.Config config,
                            KpiEventManager eventManager, GpsManager gpsManager,
                            ServiceProvider surveyServices,
                            Looper executeLooper) {
        super(context, serviceConfiguration, networkInfos, contextActionCallProvider, eventManager, gpsManager, executeLooper, config, 2);

        //KPI eventManager
        this.eventManager = eventManager;

        //Survey services
        this.surveyServices = surveyServices;

        //Anonymization settings
        this.settings = simUtils;

        //KPI Saver
        this.kpiSaver = new VoiceKpiSaver();

        //Data source
        this.voiceOverDataSource = new VoiceOverDataSource(telephonyManager);

        //Gps locator
        this.gpsLocator = new VoiceGpsLocator(context, serviceConfiguration.getGps(), eventManager, kpiSaver, executeLooper);

        //Init Handler
        this.callHandler = new CallHandler(this, executeLooper);
    }

    /**
     * Adds the three call events posted here to the base provider's set: VOICE_CALL_STARTED when a
     * call is created, VOICE_CALL_ENDED_NO_VSC as soon as a call ends, and VOICE_CALL_HANGUP once
     * the call's result is final.
     */
    @Override
    public HashSet<EQKpiEvents> getGeneratedEvents() {
        HashSet<EQKpiEvents> events = super.getGeneratedEvents();
        events.add(EQKpiEvents.VOICE_CALL_HANGUP);
        events.add(EQKpiEvents.VOICE_CALL_STARTED);
        events.add(EQKpiEvents.VOICE_CALL_ENDED_NO_VSC);
        return events;
    }

    /**
     * Called by the survey manager after startProvider has registered this provider as a consumer;
     * a null survey or a missing manager is only logged, otherwise the survey goes straight back
     * to the manager for processing.
     */
    @Override
    public void onReceiveSurvey(EQSurveyImpl survey, EQSurveyORM orm, int category) {
        Logger.info(TAG_LOG, "onReceiveSurvey()");

        //We got a Survey to process
        EQSurveyImplManager manager = surveyServices.getSurveyManager();
        if (survey != null && manager != null) {
            Logger.info(TAG_LOG, "Received survey Worker : " + survey);
            manager.processSurvey(survey, orm);
        } else {
            Logger.warning(TAG_LOG, "No Survey Worker found");
        }
    }

    /**
     * Starts only if not already running, the service is enabled and the required capabilities
     * pass; when any check fails it logs and returns with nothing registered, so running stays
     * false and alertPermissionsChange can try again later.
     */
    @Override
    public void startProvider() {
        //Check if the provider is already running or not
        if (running.get()) {
            Logger.warning("V3D-EQ-KPI-PROVIDER", "Voice service is already running");
            return;
        }

        /**
         * Check the status of the current service
         */
        if (isServiceEnabled()) {
            Logger.info(TAG_LOG, "Service is enabled");
            if (hasRequiredCapabilities()) {

                //Start the base provider
                super.startProvider();

                //Set it as running
                running.set(true);

                // Register the call detection
                callReceiver = new CallStateReceiver();
                // One receiver is registered for both actions: outgoing-call broadcasts yield DIAL
                // events and phone-state broadcasts yield ALERT, OFFHOOK or IDLE. The single
                // unregisterReceiver call in stopProvider removes both registrations.
                getContext().registerReceiver(callReceiver, new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL));
                getContext().registerReceiver(callReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));

                // Registering as survey consumer is best effort: a functional error is logged and
                // the provider keeps running without receiving surveys.
                try {
                    EQSurveyImplManager manager = surveyServices.getSurveyManager();
                    if (manager != null) {
                        manager.addSurveyConsumer(getProviderIdentifier(), this);
                    }
                } catch (EQFunctionalException e) {
                    Logger.debug(TAG_LOG, "Can't add surveyConsumerInterface : " + e);
                }
            } else {
                Logger.info(TAG_LOG, "Miss PROCESS_OUTGOING_CALLS & READ_PHONE_STATE permissions or phone capabilities");
            }
        } else {
            Logger.info(TAG_LOG, "Service is disabled");
        }

    }

    /**
     * Used both to register as survey consumer and when requesting a survey, so the manager can
     * route the survey back to onReceiveSurvey.
     */
    @Override
    public String getProviderIdentifier() {
        return EQServiceFactory.fromService(EQService.VOICE).getConfigName();
    }

    /**
     * Undoes startProvider: base provider, receiver, survey consumer, then the call list and the
     * fail timer. It can also run when the provider never started; callReceiver is null then and
     * that block is skipped.
     */
    @Override
    public void stopProvider() {
        Logger.info(TAG_LOG, "stopProvider");
        super.stopProvider();
        if (callReceiver != null) {
            // Unregister the call detection
            try {
                // Throws IllegalArgumentException when the receiver is not registered; that is
                // only logged so the rest of the shutdown still runs.
                getContext().unregisterReceiver(callReceiver);
            } catch (IllegalArgumentException e) {
                Logger.error(TAG_LOG, e, "");
            }
            // With the field cleared, any receiver instance that still gets a broadcast
            // unregisters itself in onReceiveProtected instead of handling it.
            callReceiver = null;
            //Stop also all active calls
            if (activeCalls != null) {
                for (int i = 0; i < activeCalls.size(); i++) {
                    activeCalls.get(i).stop();
                }
            }

        }

        try {
            EQSurveyImplManager manager = surveyServices.getSurveyManager();
            if (manager != null) {
                manager.removeSurveyConsumer(getProviderIdentifier());
            }
        } catch (EQFunctionalException e) {
            Logger.debug(TAG_LOG, "Can't unregister surveyConsumerInterface : " + e);
        }

        //Clear the list of active calls
        activeCalls.clear();
        // Cancelling and dropping the timer keeps a pending TIMEOUT_IDLE from a stopped session
        // from ever being posted.
        if(failTimer != null){
            failTimer.cancel();
            failTimer = null;
        }

        running.set(false);
    }

    /**
     * Runs on the handler looper. A DIAL or ALERT for an id that already has a call must decide
     * whether it belongs to that call. A different number, or a number where there was none, marks
     * the old call overlapped; if the old call was answered (offhook set) it keeps its place and
     * the new event is dropped, otherwise it is discarded and the event starts a fresh call.
     * Example: a call to A is dialling with no offhook when an ALERT from B arrives: A leaves the
     * list with null causes and B becomes the active call.
     */
    private void handleCallEvent(VoiceLogEvent log) {
        Logger.verbose(TAG_LOG, "Receive a new event (" + log + ")");
        // The whole lookup and update holds the activeCalls lock, which EndCallTask also takes
        // before touching surveyPending.
        synchronized (activeCalls) {
            //Check the type of the call
            if (log.getState() == VoiceCallState.DIAL || log.getState() == VoiceCallState.ALERT) {//New call
                //Check if a call is already in the list of active calls
                VoiceCall currentCall = activeCalls.get(log.getCallId());
                if (currentCall != null) {
                    //The number is the destination number, so if it is different, we consider that the current call has to be finished
                    if ((currentCall.getPhoneNumber() != null && !currentCall.getPhoneNumber().equals(log.getPhoneNumber()))
                            || (currentCall.getPhoneNumber() == null && log.getPhoneNumber() != null)) {
                        Logger.verbose(TAG_LOG, "Number from current call : " + currentCall.getPhoneNumber());
                        Logger.verbose(TAG_LOG, "Number from new event : " + log.getPhoneNumber());
                        Logger.verbose(TAG_LOG, "RECEIVE New call event : Non ended call still in the list");
                        currentCall.setOverlapped(true);
                        if (currentCall.getOffhookTimestamp() > 0) {
                            Logger.verbose(TAG_LOG, "Waiting call has received offhook event, ignore new call");
                            cancelFailTimer();
                        } else {
                            Logger.warning(TAG_LOG, "No offhook event for remaining call, ignore it and start a new one");
                            currentCall.setCauses((ArrayList<Integer>) null);
                            // Events from the receiver all carry id 0, so key 0 is where the
                            // current call lives; removing it lets processCallEvent create the new
                            // call under the same key.
                            activeCalls.remove(0);
                            processCallEvent(log);
                        }
                    } else {
                        Logger.verbose(TAG_LOG, "A call remain, but the phone number is the same, keep going");
                        // Same number, so the event is treated as a repeat for the current call;
                        // the fail timer is cancelled before the event is applied.
                        cancelFailTimer();
                        processCallEvent(log);
                    }
                } else {
                    Logger.verbose(TAG_LOG, "No remaining call found, keep going");
                    processCallEvent(log);
                }
            } else {
                // States other than DIAL and ALERT never open or replace a call here;
                // processCallEvent decides what they do.
                processCallEvent(log);
            }
        }
    }

    /**
     * Entry point for phone-state broadcasts. Any such broadcast shows the phone reacted, so the
     * 15 second fail timer is cancelled first; only ALERT, OFFHOOK and IDLE are forwarded to the
     * handler.
     */
    private void dispatchCallEvent(VoiceLogEvent log) {
        cancelFailTimer();
        // Only handle specific call states
        switch (log.getState()) {
            case ALERT:
            case OFFHOOK:
            case IDLE:
                callHandler.postCallEvent(log);
                break;

            // Ignore other events
            default:
                break;
        }

    }

    /**
     * Entry point for outgoing-call broadcasts. Any earlier fail timer is cancelled and a new one
     * is armed; if no phone-state broadcast cancels it within 15 000 ms, a TIMEOUT_IDLE with id 0
     * and no number is posted, and processCallEvent ends the call as consolidated or fatal. The
     * DIAL event itself is posted after the timer is armed.
     */
    private void startOutgoingCall(VoiceLogEvent log) {
        cancelFailTimer();
        Logger.debug(TAG_LOG, "onNewOutgoingCall");
        //Start a timer of 15 sec to detect a failed outgoing call
        failTimer = new Timer(StringBuilders.complete(new StringBuilder("TIMER_VoiceKpiProvider_StartFailOutgoingCallDetection_")));
        failTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger.verbose(TAG_LOG, ("Timer reached : send TIMEOUT_IDLE"));
                // Posting through callHandler moves the timeout from the timer thread onto the
                // looper, so it is handled in order with the other call events.
                callHandler.postCallEvent(new VoiceLogEvent(System.currentTimeMillis(), 0, VoiceCallState.TIMEOUT_IDLE, null, EQDirection.UNKNOWN, false, true));
            }
        }, 15000L);

        // Share event to handler
        callHandler.postCallEvent(log);
    }

    /**
     * Cancels without clearing the field; startOutgoingCall replaces the instance, and endCall and
     * stopProvider set it to null themselves.
     */
    private void cancelFailTimer() {
        if (failTimer != null) {
            failTimer.cancel();
        }
    }

    /**
     * Process an event
     *
     * @param log log to process
     */
    private void processCallEvent(VoiceLogEvent log) {
        // Resolves the call id first. An id of -1 borrows lastCallId, except for an IDLE while no
        // call is active, which is dropped because it belongs to a call already closed. A known id
        // greater than lastCallId takes over the call stored under key 0 and then becomes
        // lastCallId. Example: lastCallId is 0 with a call at key 0, and an event with id 3
        // arrives: the call moves to key 3 and lastCallId becomes 3.
        if (log.getCallId() == -1) {
            Logger.debug(TAG_LOG, new StringBuilder("Call id is unknown (-1), set the current call id (").append(lastCallId).append(")").toString());
            //There is a probability that the IDLE call refers to an old call already terminated : This event will have no call ID
            if (log.getState() == VoiceCallState.IDLE && activeCalls.size() == 0) {
                return;
            }
            log.setCallId(lastCallId);
        } else {
            //A new record is coming with a greater call id : move the call stored under id 0 to it
            if (log.getCallId() > lastCallId) {
                Logger.info(TAG_LOG, new StringBuilder("Call ID (").append(log.getCallId()).append(" is greater than the current call ID (").
                        append(lastCallId).append(")").toString());
                VoiceCall lastActiveCall = activeCalls.get(0);
                if (lastActiveCall != null) {
                    activeCalls.remove(0);
                    activeCalls.put(log.getCallId(), lastActiveCall);
                }
            }
            lastCallId = log.getCallId();
        }

        //Retrieve the call associated to the calling id
        VoiceCall currentActiveCall = activeCalls.get(log.getCallId());

        //If no call detected : we have to create a new call
        if (currentActiveCall == null) {
            Logger.info(TAG_LOG, new StringBuilder("Call (").append(log.getCallId()).append(") not found in the list").toString());
            // The KPI is built before the state check, so for location trigger 3 GPS starts from
            // the first event of a call, unless EQVoiceTask is running.
            EQVoiceKpi kpi = new EQVoiceKpi(EQServiceMode.SLM);
            //Trigger GPS if necessary (location trigger 3 : during event)
            if (getServiceConfiguration().getGps().getLocationTrigger() == 3) {
                if (!isTaskRunning("EQVoiceTask")) {
                    Logger.verbose(TAG_LOG, "Start GPs on Mode : During Event");
                    startGps(kpi);
                }
            }
            // Only a non-idle event can open a call; an IDLE for an unknown id is only logged.
            if (log.getState() != VoiceCallState.IDLE) {
                Logger.info(TAG_LOG, "Create a new call");
                // Create a new call instance
                VoiceOverDataMonitor voTask;

                // One monitor instance is shared by the monitor task, the content task and the
                // detector given to the VoiceCall, so all three are built on the same monitor.
                voTask = new VoiceOverDataMonitor(voiceOverDataSource);

                VoiceOverDataNetworkTask voNetTask = new VoiceOverDataNetworkTask(eventManager, kpi.getNetworkInfos());

                // Both timestamp arguments take the opening event's time; direction and id also
                // come from that event.
                currentActiveCall = new VoiceCall(getContext(), getServiceConfiguration(), EQServiceMode.SLM, log.getDirection(), log.getCallId(), log.getTimestamp(), log.getTimestamp(), kpi,
                        new DefaultVoiceOverDataTask(),
                        new VoiceOverDataMonitorTask(voTask),
                        new VoiceOverDataContentTask(voTask,
                                new ContentResolverReader(getContext().getContentResolver())),
                        voTask,
                        new PassiveVoiceOverDataTask(),
                        new StaticVoiceOverDataTask(),
                        new VoiceOverDataDetector(voTask, eventManager, new ContentResolverReader(getContext().getContentResolver())),
                        eventManager, new SimStateProvider(deviceContext, settings), voNetTask, settings);

                //Add the new call to the listener
                startCallListening(currentActiveCall);
                //Add the event to the active list of calls
                activeCalls.put(log.getCallId(), currentActiveCall);

                // Flag the finished calls to the same number
                flagWaitingCallWithSameNumber(log);

                //Post event start voice
                postEvent(EQKpiEvents.VOICE_CALL_STARTED,
                        new EQVoiceCallStarted(log.getTimestamp(), log.getPhoneNumber(), log.getDirection()),
                        System.currentTimeMillis());
            } else {
                Logger.info(TAG_LOG, "Received an IDL status without ongoing call, do nothing");
            }
        }

        // Every event for a live call, including the one that just created it, is logged on the
        // call and overwrites the call's phone number and direction with the event's own values.
        if (currentActiveCall != null) {
            if (log.isJellyBeanProcess()) {
                // Mark this file as for Jelly Bean process only
                currentActiveCall.setJellyBeanProcess(true);
            }

            // add the incoming log to the call object
            Logger.info(TAG_LOG, new StringBuilder("logEnable:").append(currentActiveCall.isLogEnabled()).toString());

            currentActiveCall.addLog(log.getTimestamp(), log.getState());

            currentActiveCall.setPhoneNumber(log.getPhoneNumber());

            currentActiveCall.setDirection(log.getDirection());

            //Specific management depending on the status of the event
            switch (log.getState()) {
                // lastState is written only in this case, so once a call has seen a DIAL every
                // later DIAL counts as a repeat and moves only the last dialing timestamp.
                // Example: DIAL at 100 then DIAL at 400 gives dialing start 100 and last dialing
                // 400.
                case DIAL:
                    if(currentActiveCall.getLastState() == log.getState().ordinal()){
                        currentActiveCall.setLastDialingTimestamp(log.getTimestamp());
                    }
                    else {
                        Logger.verbose(TAG_LOG, "Set dialing start");
                        currentActiveCall.setDialingStart(log.getTimestamp());
                    }
                    currentActiveCall.setLastState(log.getState().ordinal());
                    break;
                // ALERT and ACTIVE keep their first timestamp, with 0 meaning not yet set; OFFHOOK
                // is overwritten by every OFFHOOK event, so it holds the latest one.
                case ALERT:
                    if (currentActiveCall.getAlertingTimestamp() == 0) {
                        currentActiveCall.setAlertingTimestamp(log.getTimestamp());
                    }
                    break;
                case ACTIVE:
                    if (currentActiveCall.getActiveTimestamp() == 0) {
                        currentActiveCall.setActiveTimestamp(log.getTimestamp());
                    }
                    break;
                case OFFHOOK:
                    currentActiveCall.setOffhookTimestamp(log.getTimestamp());
                    break;
                // The call is consolidated before endCall reads its KPI. It is removed from
                // activeCalls before endCall, so endCall sees an empty list when this was the last
                // call and runs the survey and reset step. The headset listener is unregistered
                // because the call it updates is over.
                case IDLE:
                    //Check flag to see if we have to create the fail flag or not
                    if (log.hasFailFlag()) {
                        currentActiveCall.setFailFlag(true);
                    }
                    currentActiveCall.setIdleTimestamp(log.getTimestamp());
                    currentActiveCall.consolidate();
                    unregisterEventListener();
                    activeCalls.remove(log.getCallId());
                    endCall(currentActiveCall);
                    break;
                // Reached only through the fail timer. A call that was answered (offhook seen) is
                // closed normally at the timeout time, while one never answered is marked as a
                // fatal error; either way it leaves activeCalls and goes through endCall like an
                // IDLE.
                case TIMEOUT_IDLE:
                    //Mark  this call as a pseudo-fail one
                    if (currentActiveCall.getOffhookTimestamp() > 0) {
                        //We received an off hook event : Consolidate the call
                        Logger.verbose(TAG_LOG, "TIMEOUT_IDLE : OffHook received : consolidate call");
                        currentActiveCall.setIdleTimestamp(log.getTimestamp());
                        currentActiveCall.consolidate();
                    } else {
                        //No offhook event : Fatal error
                        Logger.verbose(TAG_LOG, "TIMEOUT_IDLE : No OffHook found");
                        currentActiveCall.setFatalError();
                    }
                    // It means that the timer has elapsed, we consolidate this call
                    unregisterEventListener();
                    activeCalls.remove(log.getCallId());
                    //Save kpi if timer elapsed
                    endCall(currentActiveCall);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Unregisters the one listener held in eventListener; startCallListening replaces that field
     * for each new call.
     */
    private void unregisterEventListener() {
        if(eventListener != null) {
            eventManager.unregisterListener(eventListener);
        }
    }

    /**
     * Called on the looper with the list built by CallHandler; events are handled in list order.
     */
    private void onReceiveNewLog(ArrayList<VoiceLogEvent> inLogs) {
        Logger.debug(TAG_LOG, "onReceiveNewLog : " + inLogs);
        for (VoiceLogEvent log : inLogs) {
            handleCallEvent(log);
        }
    }

    @Override
    public String[] getRequiredPermissions() {
        return REQUIRED_PERMISSIONS;
    }

    /**
     * Supported only when the device reports telephony and TelephonyManager says it can make voice
     * calls.
     */
    @Override
    public boolean isSupported() {
        return TelephonyUtils.isTelephonySupported(deviceContext) && isVoiceCapable();
    }

    /**
     * Starts the provider when the service is enabled, all permissions are granted and it is not
     * yet running. With the service disabled or a permission missing it calls stopProvider, which
     * also works when the provider never started.
     */
    @Override
    public void alertPermissionsChange() {
        Logger.info(TAG_LOG, "alertPermissionsChange()");
        if (isServiceEnabled() && permissionChecker.hasPermissions(REQUIRED_PERMISSIONS)) {
            if (!running.get()) {
                startProvider();
            }
            return;
        }

        stopProvider();
    }

    /**
     * Flag all waiting call (call which is in the list but the phone state not changed as idle for this event)
     *
     * @param log the new log
     */
    private void flagWaitingCallWithSameNumber(VoiceLogEvent log) {
        // Runs when a new call is created. For each finished call still waiting for its end timer,
        // a number matching by PhoneNumberUtils.compare within the redial delay sets that call's
        // causes to a single Integer.MAX_VALUE entry. A null number skips the check. EndCallTask
        // removes calls from finishedCalls, so only calls whose end timer has not yet fired can be
        // flagged.
        Logger.info(TAG_LOG, new StringBuilder("flagWaitingCallWithSameNumber(").append(log.getPhoneNumber()).append(")").toString());
        if (log.getPhoneNumber() != null) {
            synchronized (finishedCalls) {
                if (finishedCalls.size() > 0) {
                    for (VoiceCall call : finishedCalls) {
                        Logger.debug(TAG_LOG, "Check if the current number is equal to " + call.getPhoneNumber());
                        if (PhoneNumberUtils.compare(log.getPhoneNumber(), call.getPhoneNumber())) {
                            //Check the delay between the two timestamps
                            if (checkRedialDelay(call.getIdleTimestamp(), log.getTimestamp())) {
                                ArrayList<Integer> causes = new ArrayList<>();
                                causes.add(Integer.MAX_VALUE);
                                call.setCauses(causes);
                            }
                        } else {
                            Logger.info(TAG_LOG, "Redialing threshold time for a same number is passed");
                        }
                    }
                }
            }
        }
    }

    /**
     * Check if the redial delay is passed or not
     *
     * @param lastCallTime    timestamp of last call
     * @param currentCallTime timestamp of current call
     * @return <code>true</code> if the delay is not passed (if several call with the same number between this delay, then redial fail)
     */
    private boolean checkRedialDelay(long lastCallTime, long currentCallTime) {
        // True when rule 4 has SAMEPHONE_REDIAL_DELAY and the new call starts less than that delay
        // after the previous call went idle. Example: idle at 10 000, new call at 13 000, delay 5
        // 000: the difference of 3 000 is below 5 000, so the result is true. Without the rule it
        // is always false, so no call gets flagged.
        Logger.debug(TAG_LOG, "checkRedialDelay()");
        // Rule 4 holds the redial delay for a same phone number
        if (getServiceConfiguration().getVoiceParams().hasRule(4) && getServiceConfiguration().getVoiceParams().getRule(4).getParameter("SAMEPHONE_REDIAL_DELAY") != null) {
            int delay = getServiceConfiguration().getVoiceParams().getRule(4).getParameter("SAMEPHONE_REDIAL_DELAY");
            Logger.debug(TAG_LOG, new StringBuilder("Difference between timestamps : ").append(currentCallTime - lastCallTime).toString());
            Logger.debug(TAG_LOG, "Delay from config : " + delay);
            if ((currentCallTime - lastCallTime) < delay) {
                Logger.debug(TAG_LOG, "Delay Not Passed");
                return true;
            }
            Logger.debug(TAG_LOG, "Delay Passed");
        } else {
            Logger.debug(TAG_LOG, "Didn't find rule to handle Redialing delay for same phone number");
        }

        return false;
    }

    /**
     * Picks how long endCall waits before running EndCallTask: the larger of the end-call delay
     * and the rule 4 redial delay, counting only positive values, else 5 000. Examples: end delay
     * 8 000 and redial 3 000 give 8 000; end delay 0 and redial 3 000 give 3 000; both 4 000 give
     * 4 000; both 0 give 5 000. Without rule 4, or with null params, the result is 5 000 whatever
     * the end-call delay is.
     */
    private static int getRedialDelay(VoiceParams voiceParams) {
        int delay = 0;
        if (voiceParams != null) {
            if (voiceParams.hasRule(4) && voiceParams.getRule(4) != null) {
                Integer tmp = voiceParams.getRule(4).getParameter("SAMEPHONE_REDIAL_DELAY");
                delay = (tmp != null ? tmp : 0);
                if (voiceParams.getEndCallDelay() > 0 && voiceParams.getEndCallDelay() > delay) {
                    return voiceParams.getEndCallDelay();
                } else if (delay > 0 && delay > voiceParams.getEndCallDelay()) {
                    return delay;
                } else if (voiceParams.getEndCallDelay() > 0 && delay > 0 && delay == voiceParams.getEndCallDelay()) {
                    return voiceParams.getEndCallDelay();
                }
            }
        } else {
            Logger.warning(TAG_LOG, "No VoiceParams found.");
        }

        return 5000;
    }

    /**
     * Closes a call already removed from activeCalls. It posts VOICE_CALL_ENDED_NO_VSC, settles
     * GPS and then checks validity. An invalid call outside EQVoiceTask is only logged; a valid
     * one is kept in finishedCalls and is either monitored until an EndCallTask fires or saved at
     * once. When no call is left active, it asks for the survey now or leaves that to EndCallTask,
     * then resets the call list, lastCallId and the fail timer.
     */
    private void endCall(VoiceCall callToterminate) {
        Logger.verbose(TAG_LOG, "The call is terminated (" + callToterminate + ")");

        if (callToterminate != null) {
            //Build list of causes
            ArrayList<Integer> causes = new ArrayList<>();
            // The same list instance is set as the call's causes and then passed to isValid below.
            callToterminate.setCauses(causes);

            //Default values, will be modified after
            int endStatus = -1;
            // For an invalid call the status and scenario stay at -1, and askSurvey maps that
            // status to the "default" condition.
            long scenarioId = -1L;
            //Check the request
            EQVoiceKpi callResult = callToterminate.getKpi();

            //Log the event
            postEvent(EQKpiEvents.VOICE_CALL_ENDED_NO_VSC,
                    new EQVoiceCallHangup(callResult, callToterminate.getHangupDetails()),
                    System.currentTimeMillis());

            //Add a flag (to check if a gps post is required or not)
            if (!getServiceConfiguration().getGps().isEnabled() || isTaskRunning("EQVoiceTask")) {
                //GPS is disabled, no need to wait for a GPS point
                callResult.setExtraGpsCollected(true);
            } else {
                //Trigger GPS if necessary (location trigger 4 : on event, 3 : during event)
                if (getServiceConfiguration().getGps().getLocationTrigger() == 4) {
                    // With location trigger 4 the point is taken now by gpsLocator. With trigger 3
                    // the GPS started when the call was created is stopped, and the KPI is saved
                    // here once, guarded by the extra-GPS flag. Other triggers leave the flag
                    // unset.
                    Logger.verbose(TAG_LOG, "Start Gps on Mode : ON_EVENT");
                    gpsLocator.locate(callResult);
                } else if (getServiceConfiguration().getGps().getLocationTrigger() == 3) {
                    if (!callResult.isExtraGpsCollected()) {
                        stopGps(callResult);
                        callResult.setExtraGpsCollected(true);
                        //Save the KPI
                        kpiSaver.save(callResult, surveyServices);
                    }
                }
            }

            //Check the validity of the call
            if (!callToterminate.isValid(causes, settings) && !isTaskRunning("EQVoiceTask")) {
                // The KPI is not valid
                Logger.info(TAG_LOG, "KPI not valid");
                Logger.debug(TAG_LOG,
                        "Number = " + callToterminate.getPhoneNumber());
                Logger.debug(TAG_LOG,
                        "Dialing = " + callToterminate.getDialingTimestamp());
                Logger.debug(TAG_LOG,
                        "Establishing = " + callToterminate.getEstablishingTimestamp());
                Logger.debug(TAG_LOG,
                        "Offhook = " + callToterminate.getOffhookTimestamp());
                Logger.debug(TAG_LOG,
                        "Alerting = " + callToterminate.getAlertingTimestamp());
                Logger.debug(TAG_LOG,
                        "Active = " + callToterminate.getActiveTimestamp());
                Logger.debug(TAG_LOG,
                        "Idle = " + callToterminate.getIdleTimestamp());
                Logger.debug(TAG_LOG,
                        "Logs = " + callToterminate.isLogEnabled());
            } else {
                // This branch is also taken for any call, valid or not, while EQVoiceTask is
                // running.
                endStatus = callResult.getVoiceKpiPart().getEndId();
                scenarioId = callResult.getScenarioId();

                //The KPI is valid
                Logger.info(TAG_LOG, "Result=" + callResult);
                Logger.debug(TAG_LOG,
                        "Number = " + callResult.getVoiceKpiPart().getPhoneNumber());
                Logger.debug(TAG_LOG,
                        "Dialing = " + callToterminate.getDialingTimestamp());
                Logger.debug(TAG_LOG,
                        "Establishing = " + callToterminate.getEstablishingTimestamp());
                Logger.debug(TAG_LOG,
                        "Offhook = " + callToterminate.getOffhookTimestamp());
                Logger.debug(TAG_LOG,
                        "Alerting = " + callToterminate.getAlertingTimestamp());
                Logger.debug(TAG_LOG,
                        "Active = " + callToterminate.getActiveTimestamp());
                Logger.debug(TAG_LOG,
                        "Idle = " + callToterminate.getIdleTimestamp());
                Logger.debug(TAG_LOG,
                        "Dialing = " + callResult.getVoiceKpiPart().getDialingTime());
                Logger.debug(TAG_LOG,
                        "Establishing = " + callResult.getVoiceKpiPart().getEstablishingTime());
                Logger.debug(TAG_LOG,
                        "Ringing = " + callResult.getVoiceKpiPart().getOutConnectedTime());
                Logger.debug(TAG_LOG,
                        "Active = " + callResult.getVoiceKpiPart().getConnectedTimeAgg());
                Logger.debug(TAG_LOG,
                        "Session time = " + callResult.getVoiceKpiPart().getOutSessionTime());
                Logger.debug(TAG_LOG,
                        "Status = " + callResult.getVoiceKpiPart().getEndId());
                Logger.debug(TAG_LOG,
                        "Direction = " + callResult.getVoiceKpiPart().getDirection());
                Logger.debug(TAG_LOG,
                        "Logs = " + callToterminate.isLogEnabled());
                Logger.debug(TAG_LOG, "Handset Detected : " + callToterminate.getHandsFreeVoiceKit());

                //Flag that we have to show a survey
                if (!isTaskRunning("EQVoiceTask")) {
                    // surveyPending is set here and cleared only by the survey step below or in
                    // EndCallTask.
                    surveyPending = true;
                } else {
                    Logger.info(TAG_LOG, "SSM Voice Task, do not add Kpi or show survey");
                }

                //Keep the call in the list of finished calls
                synchronized (finishedCalls) {
                    // Kept so flagWaitingCallWithSameNumber can mark the call if the same number
                    // is dialled again before EndCallTask removes it.
                    finishedCalls.add(callToterminate);
                }

                //Check if the status calculation is enabled
                if (getServiceConfiguration().getVoiceParams().isStatusCalculationEnabled()) {

                    // Monitoring runs until EndCallTask calls stopMonitoring once the redial delay
                    // has passed.
                    callToterminate.startMonitoring();

                    //Set the timer to handle the case were we never receive the same number
                    final Timer endCallTimer = new Timer();
                    // Each ended call gets its own Timer thread; the task cancels that Timer in
                    // finally, so the thread ends after the single run even if the task throws.
                    int redialDelay = getRedialDelay(getServiceConfiguration().getVoiceParams());
                    Logger.info(TAG_LOG, "EndCall Timer fired in : " + redialDelay + " ms");
                    final EndCallTask endCallTask = new EndCallTask(callToterminate);
                    endCallTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                endCallTask.run();
                            } finally {
                                endCallTimer.cancel();
                            }
                        }
                    }, redialDelay);
                } else {
                    Logger.info(TAG_LOG, "Logs are enabled, or status calculation is disabled from config, don't launch call analysis for Jelly Bean process");
                    // Without status calculation the call's result is already final, so
                    // VOICE_CALL_HANGUP follows straight after VOICE_CALL_ENDED_NO_VSC.
                    postEvent(EQKpiEvents.VOICE_CALL_HANGUP, new EQVoiceCallHangup(callResult, callToterminate.getHangupDetails()), System.currentTimeMillis());
                    if (!isTaskRunning("EQVoiceTask")) {
                        //We won't have additional callback, just save the VoiceKPI
                        Logger.debug(TAG_LOG, "No more callbacks for SSM voice: save Kpi");
                        // Marked before saving, as EndCallTask does on the other path, because no
                        // EndCallTask runs for this call.
                        callResult.setExtraRadioCollected(true);
                        //Save the KPI
                        kpiSaver.save(callResult, surveyServices);
                    } else {
                        Logger.info(TAG_LOG, "SSM Voice Task, do not save Kpi");
                    }
                }
            }

            //Ask survey when no more call is active
            if (activeCalls.size() == 0) {
                // The survey is asked here when status calculation is off, when no survey is
                // pending, or when neither a "drop" nor a "caf" condition is configured. Otherwise
                // it is left to EndCallTask, which runs after monitoring. askSurvey does nothing
                // when surveyPending is false.
                if (!isTaskRunning("EQVoiceTask")) {
                    if (!shouldAskSurvey() || !getServiceConfiguration().getVoiceParams().isStatusCalculationEnabled()) {
                        askSurvey(endStatus, scenarioId);
                        surveyPending = false;
                    }
                } else {
                    Logger.info(TAG_LOG, "SSM Voice Task, do not add Kpi or show survey");
                    // Inside EQVoiceTask no survey is asked, and the pending flag is cleared so it
                    // cannot leak into a later call.
                    surveyPending = false;
                }

                //Reinit the call list
                activeCalls.clear();

                //Reset counters for a new trip
                lastCallId = 0;
                // Resetting lastCallId to 0 and dropping the fail timer lets the next call start
                // from a clean state.
                cancelFailTimer();
                failTimer = null;
            } else {
                Logger.debug(TAG_LOG, "The call has not been found in the list, no action");
            }
        }
    }

    /**
     * True only when a survey is pending and a "drop" or "caf" condition is configured.
     */
    private boolean shouldAskSurvey() {
        return surveyPending && (getServiceConfiguration().getSurveyCondition("drop") != null || getServiceConfiguration().getSurveyCondition("caf") != null);
    }

    /**
     * Maps the end status to a condition name: 0 unknown, 1 success, 2 caf, 3 drop, 4 connected, 5
     * notconnected, and any other value default. If no condition exists for that name the
     * "default" one is used; with none at all, or no manager, nothing is requested. Example:
     * status 3 with no "drop" condition falls back to "default", and a condition id of 7 is sent
     * as 7 and 1007. Technical errors are only logged.
     */
    private void askSurvey(int status, long scenarioId) {
        Logger.verbose(TAG_LOG, new StringBuilder("ask for survey (").append(status).append(", ").append(surveyPending).append(")").toString());
        //Ask the survey only if needed
        if (surveyPending) {
            //Get the name associated to the status
            String strStatus = "default";
            switch (status) {
                case 0:
                    strStatus = "unknown";
                    break;
                case 1:
                    strStatus = "success";
                    break;
                case 2:
                    strStatus = "caf";
                    break;
                case 3:
                    strStatus = "drop";
                    break;
                case 4:
                    strStatus = "connected";
                    break;
                case 5:
                    strStatus = "notconnected";
                    break;
            }

            //From the status, get the most appropriate condition
            SurveyCondition category = getServiceConfiguration().getSurveyCondition(strStatus);
            //Check if the condition exists
            if (category == null) {
                category = getServiceConfiguration().getSurveyCondition("default");
            }

            EQSurveyImplManager manager = surveyServices.getSurveyManager();
            if (category != null && manager != null) {
                try {
                    manager.requestSurvey(EQService.VOICE, EQServiceMode.SLM, scenarioId, category.getConditionId(), category.getConditionId() + 1000, getProviderIdentifier());
                } catch (EQTechnicalException e) {
                    Logger.error(TAG_LOG, e, "");
                }
            }
        }
    }

    private boolean isVoiceCapable() {
        return telephonyManager.isVoiceCapable();
    }

    /**
     * Registers a listener for Bluetooth audio, Bluetooth connection and wired headset events that
     * marks the call as hands-free when the event reports CONNECTED or Bluetooth SCO audio is on.
     * The mark is never cleared, so one detection during the call is enough. SCO is also checked
     * once right away, for a call that starts on a headset already in use.
     */
    private void startCallListening(final VoiceCall call) {
        // Create and register the event listener
        eventListener = new KpiEventListener() {

            @Override
            public HashSet<EQKpiEvents> getListenedEvents() {
                //Create return HashSet
                return new HashSet<EQKpiEvents>() {
                    {
                        add(EQKpiEvents.BLUETOOTH_ACTION_AUDIO_STATE_CHANGED);
                        add(EQKpiEvents.BLUETOOTH_CONNECTION_STATE_CHANGED);
                        add(EQKpiEvents.WIRED_HEADSET_STATE_CHANGED);
                    }
                };
            }

            @Override
            public void onEvent(EQKpiEvents event, long eventTimestamp, boolean isLocationImportant, EQKpiEventInterface interfaceEvent, EQSnapshotKpi snapshot) {
                Logger.info(TAG_LOG, "Received event : " + event);
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                // Handle or ignore the BT event
                switch (event) {
                    case BLUETOOTH_ACTION_AUDIO_STATE_CHANGED:
                    case WIRED_HEADSET_STATE_CHANGED:
                    case BLUETOOTH_CONNECTION_STATE_CHANGED:
                        if (interfaceEvent instanceof HeadsetEventChanged &&
                                (((HeadsetEventChanged) interfaceEvent).getConnectionState() == HandsFreeConnectionState.CONNECTED
                                        || (audioManager != null && audioManager.isBluetoothScoOn()))) {
                            Logger.verbose(TAG_LOG, "Bluetooth Device detected during call");
                            call.setHandsFreeVoiceKit(HandsFreeVoiceKit.KIT_DETECTED);
                        }
                        break;

                    default: // Ignore this event
                }
            }

            @Override
            public String getIdentifier() {
                return "VoiceKpiProvider";
            }
        };
        // Only one listener is held at a time; registering here replaces the field that
        // unregisterEventListener uses.
        eventManager.registerListener(eventListener);

        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && audioManager.isBluetoothScoOn()) {
            Logger.verbose(TAG_LOG, "Bluetooth Device communication detected on call start");
            call.setHandsFreeVoiceKit(HandsFreeVoiceKit.KIT_DETECTED);
        }
    }

    /**
     * Receive event from system
     */
    public class CallStateReceiver extends SafeBroadcastReceiver {

        /**
         * Runs for both registered actions. A receiver that is no longer the current callReceiver,
         * after stopProvider or a restart, unregisters itself instead of handling the broadcast.
         * The number comes from the incoming-number extra, or from the outgoing phone-number extra
         * when that is absent. OFFHOOK and IDLE map directly, and any other state, including none
         * as on an outgoing broadcast, maps to ALERT. Every event built here carries call id 0.
         */
        @Override
        public void onReceiveProtected(Context context, Intent intent) {
            //Check if the receiver is still active or not
            if (callReceiver != null && callReceiver == this) {
                // Extract intent information
                String intentState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                long intentStateTimestamp = System.currentTimeMillis();
                // Extract the phone's number before the state of the call is changing to another state
                String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                if (number == null)
                    number = intent.getStringExtra("android.intent.extra.PHONE_NUMBER");
                String intendAction = intent.getAction();
                if (intendAction != null) {
                    Logger.debug("V3D-EQ-KPI-PROVIDER", ">> :" + intendAction);
                }

                // Check if call is an outgoing or incoming call and set accordingly
                boolean isOutgoingCall = Intent.ACTION_NEW_OUTGOING_CALL.equals(intendAction);

                // The number is logged only when the anonymization settings do not filter phone
                // numbers.
                Logger.info(TAG_LOG, new StringBuilder("Service receive information (").append(intentState).append(",")
                        .append(!settings.isFiltered(AnonymousFilter.PHONE_NUMBER) ? number : "")
                        .append(",")
                        .append(isOutgoingCall ? "OUTGOING" : "INCOMING") //Direction
                        .append(")").toString());

                // Initialize the call state, default is the ALERT state
                VoiceCallState callState;
                if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(intentState)) {
                    callState = VoiceCallState.OFFHOOK;
                } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(intentState)) {
                    callState = VoiceCallState.IDLE;
                } else {
                    callState = VoiceCallState.ALERT;
                }

                // Check the call state and handle the last call state
                if (isOutgoingCall) {
                    Logger.info(TAG_LOG, "Voice Log Event set OUTGOING");
                    //Create log event
                    VoiceLogEvent event = new VoiceLogEvent(intentStateTimestamp, 0, VoiceCallState.DIAL, number, EQDirection.OUTGOING, false);
                    // The DIAL event carries OUTGOING direction and arms the fail timer through
                    // startOutgoingCall.
                    startOutgoingCall(event);
                } else {
                    if (callState == VoiceCallState.ALERT) {
                        // Incoming call
                        Logger.info(TAG_LOG, "Voice Log Event set INCOMING");
                        //Create log event
                        VoiceLogEvent event = new VoiceLogEvent(intentStateTimestamp, 0, callState, number, EQDirection.INCOMING, false);
                        // An incoming ALERT goes through dispatchCallEvent, which also cancels the
                        // fail timer of a pending outgoing call.
                        dispatchCallEvent(event);
                    } else {
                        // An IDLE while the platform still reports a call in progress is dropped,
                        // so the active call is not closed while a call is still going on.
                        if (callState == VoiceCallState.IDLE && CallUtils.isCallInProgress(getContext().getApplicationContext())) {
                            Logger.info(TAG_LOG, "Receive idle state but detect a call from android API");
                        } else {
                            Logger.info(TAG_LOG, "Voice Log Event set UNKNOWN");
                            //Create log event
                            VoiceLogEvent event = new VoiceLogEvent(intentStateTimestamp, 0, callState, number, EQDirection.UNKNOWN, false);
                            dispatchCallEvent(event);
                        }

                    }
                }
            } else {
                //Unregister the callback
                try {
                    getContext().unregisterReceiver(this);
                } catch (IllegalArgumentException e) {
                    Logger.error(TAG_LOG, e, "");
                }
            }
        }

    }

    /**
     * Class for timer to finish a call
     */
    public class EndCallTask extends TimerTask {

        /**
         * Call to process
         */
        private VoiceCall call;

        /**
         * Constructor for task
         *
         * @param call call to end
         */
        private EndCallTask(VoiceCall call) {
            this.call = call;
        }

        /**
         * Runs on the end-call timer thread once the redial delay has passed. Removing the call
         * from finishedCalls first ends its chance of being flagged as a redial, and monitoring is
         * stopped before the KPI is read. The KPI is saved unless EQVoiceTask runs, the deferred
         * survey is asked under the activeCalls lock shared with the looper, and VOICE_CALL_HANGUP
         * is posted last.
         */
        @Override
        public void run() {
            synchronized (finishedCalls) {
                finishedCalls.remove(call);
            }

            // Stop all monitoring for this call
            call.stopMonitoring();

            EQVoiceKpi result = call.getKpi();

            //Check if we have to save the KPI
            if (!isTaskRunning("EQVoiceTask")) {
                //We won't have additional callback, just save the VoiceKPI
                Logger.debug(TAG_LOG, "No more callbacks for SSM voice: save Kpi");
                result.setExtraRadioCollected(true);
                //Save the KPI
                kpiSaver.save(result, surveyServices);
            } else {
                Logger.info(TAG_LOG, "SSM Voice Task, do not save Kpi");
            }

            // Check if we have to ask for a survey
            synchronized (activeCalls) {
                if (shouldAskSurvey()) {
                    askSurvey(result.getVoiceKpiPart().getEndId(), result.getScenarioId());
                    surveyPending = false;
                }
            }

            //Final call event
            postEvent(EQKpiEvents.VOICE_CALL_HANGUP,
                    new EQVoiceCallHangup(result, call.getHangupDetails()),
                    System.currentTimeMillis());
        }
    }


    /**
     * Handle callback
     */
    public static class CallHandler extends WeakHandler<VoiceKpiProvider> {

        /**
         * Constructor
         *
         * @param classInstance Class instance from which we call back
         * @param looper        The Looper on which the handler will execute its code
         */
        public CallHandler(VoiceKpiProvider classInstance, Looper looper) {
            // The provider is held through WeakHandler, and messages are handled on the given
            // looper.
            super(classInstance, looper);
        }

        /**
         * Only message code 400, the code postCallEvent sends, is handled; its list is copied and
         * handed to onReceiveNewLog on this looper's thread.
         */
        @Override
        public void onHandleMessage(VoiceKpiProvider classInstance, Message message) {
            if (message.what == 400) {
                ArrayList<VoiceLogEvent> realTimeEvents = new ArrayList<>();
                for (VoiceLogEvent log : (List<VoiceLogEvent>) message.obj) {
                    realTimeEvents.add(log);
                }

                classInstance.onReceiveNewLog(realTimeEvents);
            }
        }

        /**
         * Wraps one event in a list and queues it, so callers on the receiver or timer thread
         * return at once and the looper handles events in posting order.
         */
        public void postCallEvent(VoiceLogEvent log) {
            ArrayList<VoiceLogEvent> events = new ArrayList<>();
            events.add(log);
            sendMessage(obtainMessage(400, events));
        }
    }
}
