/*
 * Runs a configured chain of test steps for a number of iterations and saves its position so that
 * a later wake-up can resume where it stopped. start() arms an optional duration timer, sets the
 * status to RUNNING and launches a ScenarioThread. That thread's run() restores the iteration,
 * step index and retry counter from the ScenarioStore, then either schedules a wake-up through the
 * ScheduleListener or begins stepping. Each step is posted to a ScenarioHandler on the supplied
 * Looper, which builds the step executor and, on completion, either reschedules the same step
 * under the retry policy or advances through manageStep and manageIteration. The shared status
 * field is how abort and time-limit requests reach the stepping logic. The aborted, complete and
 * time-reached paths each send the pending survey, cancel the timer and notify the
 * ScenarioCallback.
 */
package com.v3d.equalcore.internal.scenario;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.v3d.android.library.location.LocationInformation;
import com.v3d.android.library.location.gls.activity.ActivityInformation;
import com.v3d.equalcore.external.EQService;
import com.v3d.equalcore.external.EQServiceMode;
import com.v3d.equalcore.internal.configuration.model.scenario.RetryPolicy;
import com.v3d.equalcore.internal.configuration.model.scenario.ScenarioConfig;
import com.v3d.equalcore.internal.configuration.model.scenario.StepConfig;
import com.v3d.equalcore.internal.configuration.model.scenario.step.PauseStepConfig;
import com.v3d.equalcore.internal.enums.EQServiceFactory;
import com.v3d.equalcore.internal.exception.EQFunctionalException;
import com.v3d.equalcore.internal.exception.EQTechnicalException;
import com.v3d.equalcore.internal.kpi.EQKpiBase;
import com.v3d.equalcore.internal.kpi.EQKpiInterface;
import com.v3d.equalcore.internal.kpi.base.EQPingKpi;
import com.v3d.equalcore.internal.kpi.base.EQWebKpi;
import com.v3d.equalcore.internal.kpi.part.EQActivityKpiPart;
import com.v3d.equalcore.internal.kpi.part.EQGpsKpiPart;
import com.v3d.equalcore.internal.provider.EventProvider;
import com.v3d.equalcore.internal.provider.kpi.activity.ActivityKpiPartUpdater;
import com.v3d.equalcore.internal.provider.kpi.gps.GpsKpiPartUpdater;
import com.v3d.equalcore.internal.provider.kpi.gps.LocationRequestFactory;
import com.v3d.equalcore.internal.scenario.scheduling.ScheduleCalculator;
import com.v3d.equalcore.internal.scenario.storage.ScenarioInformation;
import com.v3d.equalcore.internal.scenario.storage.store.ScenarioStore;
import com.v3d.equalcore.internal.scheduler.listener.ScheduleListener;
import com.v3d.equalcore.internal.statistics.StatisticsProvider;
import com.v3d.equalcore.internal.survey.service.EQSurveyImpl;
import com.v3d.equalcore.internal.survey.service.EQSurveyImplManager;
import com.v3d.equalcore.internal.task.ScheduleCriteria;
import com.v3d.equalcore.internal.utils.OwnerHandler;
import com.v3d.equalcore.internal.utils.StringUtils;
import com.v3d.equalcore.internal.utils.location.LocationProvider;

import activityrecognition.ActivityProvider;
import locationrequest.LocationRequest;
import locationrequest.LocationRequestDispatcher;
import logging.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

public class Scenario {
    /**
     * Used to fetch and send the scenario's survey; null when built with the shorter constructor,
     * in which case no survey is ever created or sent.
     */
    private final EQSurveyImplManager surveyManager;

    /**
     * Static, so one GPS part updater is shared by every Scenario instance; the final-ping
     * location callback folds each filtered location into the ping KPI through it.
     */
    private static final GpsKpiPartUpdater sharedCounter = new GpsKpiPartUpdater();
    /**
     * Static activity part updater shared by every Scenario instance, used the same way for
     * activity updates during the final ping.
     */
    private static final ActivityKpiPartUpdater sharedStatistics = new ActivityKpiPartUpdater();

    private final Context context;

    private final ScenarioConfig config;

    /**
     * Receives wake-up requests whenever the scenario saves a future date instead of running on;
     * while null, those paths save state but schedule nothing.
     */
    private ScheduleListener stepListener;
    /**
     * Computes the first delay, pause delays, adaptive delay, retry delay and time-slot checks
     * from the GPS, retry and time-slot parts of the configuration.
     */
    private final ScheduleCalculator scenarioInfo;

    /**
     * Mode this scenario runs in; SSM turns on scheduled pauses, the final ping, time slots and
     * completion saving, while OCM refuses a second start while RUNNING.
     */
    private final EQServiceMode serviceMode;

    /**
     * Scenario status.
     */
    public enum EQScenarioStatus {
        /**
         * Undefined status.
         */
        UNDEFINED,
        /**
         * Running status.
         */
        RUNNING,
        /**
         * Success status.
         */
        SUCCESS,
        /**
         * Failure status.
         */
        FAILURE,
        /**
         * Aborted status.
         */
        ABORTED,
        /**
         * Time Reach status
         */
        TIMEREACH
    }

    /**
     * Holds the per-run position (iteration, step index, retry counter) and drives the step loop.
     * run() only restores state and starts or schedules the first step; later steps advance from
     * handler callbacks on the Looper's thread rather than on this thread.
     */
    public class ScenarioThread extends Thread {
        /**
         * Copy of the service mode set by start() before the thread runs; the retry check in the
         * handler reads this copy, while step executors are started with the outer Scenario's
         * mode.
         */
        private EQServiceMode serviceMode;

        /**
         * Dispatcher from the event provider's location service; the final ping submits its GPS
         * request here.
         */
        private final LocationRequestDispatcher locationRequest;

        /**
         * Bound to the outer Scenario's Looper, so step start messages and executor callbacks run
         * there.
         */
        final ScenarioHandler handler;

        /**
         * Copied from the Scenario in start(); a later Scenario.setCallback does not reach this
         * field.
         */
        private ScenarioCallback callback;

        /**
         * Iteration counter, overwritten from the store in run() and incremented when an iteration
         * ends or the next one is scheduled.
         */
        private int iteration = 1;

        /**
         * Index into config.getSteps() of the step to run; reset to zero at each new iteration and
         * advanced only when a step completes without a retry.
         */
        private int stepIndex = 0;

        /**
         * Last time restored from the store; passed to each step executor and returned by
         * getScenarioId(), which sendSurvey requires to be positive.
         */
        private long scheduledTime = -1;
        /**
         * Timeout of the last completed TimeoutStepExecutor, recorded only when retry is enabled;
         * startStep adds it to the next pause.
         */
        private long pauseDuration;
        /**
         * Adaptive flag from the config; isRetryEnabled() returns it, and it selects how pause
         * durations are recomputed in startStep and in the handler.
         */
        private final boolean adaptiveEnabled;

        /**
         * Retry counter for the current step: incremented each time the retry policy reschedules
         * the step, reset to zero when the step is accepted, and included in every save.
         */
        private int lastStepTime;

        /**
         * The handler is created here from the outer Scenario's looper, so its messages never run
         * on this thread.
         */
        public ScenarioThread(Context context, boolean adaptiveEnabled) {
            super();
            locationRequest = eventProvider.getLocationService().getRequestDispatcher();
            handler = new ScenarioHandler(context, this, Scenario.this, looper);
            this.adaptiveEnabled = adaptiveEnabled;
        }

        /**
         * Set from config.getId() by setScenarioId and only written to the start-step log.
         */
        int scenarioId = 0;
        public boolean isRetryEnabled() {
            return adaptiveEnabled;
        }

        /**
         * Time the last step was posted; startStep resets it, the handler measures queue wait
         * against it, and the retry pause formula measures elapsed time from it.
         */
        long lastIterationTime = System.currentTimeMillis();

        @Override
        public void run() {
            Logger.verbose(TAG, "run()");

            fireScenarioStartedCallback();

            // Restores the saved position for this scenario id, so a process restart or a wake-up
            // resumes at the stored iteration and step instead of from the beginning.
            ScenarioInformation scenarioInformation = scenarioStore.load(config.getId());

            scheduledTime = scenarioInformation.getLastTime();
            iteration = scenarioInformation.getIteration();
            stepIndex = scenarioInformation.getStepIndex();
            lastStepTime = scenarioInformation.getLastStepTime();

            Logger.info(TAG, "current iteration: " + iteration);
            Logger.info(TAG, "current step: " + stepIndex);

            long scheduledDate = scenarioInformation.getScheduledDate();

            // A stored scenario id of -1 marks that nothing was saved before, which the calculator
            // treats as the first start.
            boolean initialStartup = scenarioInformation.getScenarioId() == -1;
            boolean pauseNeeded = scenarioInfo.isFirstDelayNeeded(initialStartup);

            // Delay the first step if a schedule is still pending or a first delay is needed
            if ((scheduledDate != -1 && scheduledDate >= System.currentTimeMillis()) || pauseNeeded) {
                // When a first delay applies it replaces any pending stored date; otherwise the
                // pending date is kept, e.g. a date 30 s ahead is saved again and scheduled
                // unchanged.
                if (pauseNeeded) {
                    scheduledDate = System.currentTimeMillis() + scenarioInfo.getFirstDelay(initialStartup);
                }

                Logger.verbose(TAG, "First delay");

                // Saving before scheduling means the wake-up finds the same step and iteration
                // together with the new date.
                saveScenarioInformation(scheduledDate);

                if (stepListener != null) {
                    stepListener.schedule(null, createScheduleCriteria(scheduledDate));
                }
            } else {
                // Nothing is pending, so stepping starts at once with a gps delta of -1; for a
                // pause step without retry, (10000 + 1) / 1000 keeps a 10 s pause at 10 s.
                abortIteration();
            }
        }

        /**
         * Starts the step at stepIndex with no GPS time to subtract.
         */
        private void abortIteration() {
            manageStep(-1L);
        }

        /**
         * Ends the current iteration: restarts at step zero of the next one, or finishes the
         * scenario once the configured count is passed; ABORTED and TIMEREACH statuses end it
         * through their own callbacks instead.
         */
        private void manageIteration(long stepStartTimestamp) {
            Logger.debug(TAG, "manageIteration(" + iteration + " / " + config.getIterationCount() + ")");

            if (EQScenarioStatus.ABORTED.equals(status)) {
                fireScenarioAbortedCallback();
            } else if (EQScenarioStatus.TIMEREACH.equals(status)) {
                fireScenarioSessionTimeReachCallback();
            }
            else {
                // stepIndex is reset before the check below, so the iteration-start callback
                // always fires when another iteration runs.
                stepIndex = 0;
                iteration++;

                // A count of zero or less means iterations never end; with a count of 3, leaving
                // iteration 3 makes it 4, which fails the check and completes the scenario.
                if (config.getIterationCount() <= 0 || iteration <= config.getIterationCount()) {

                    if (this.stepIndex == 0) {
                        fireScenarioIterationStartCallback(iteration);
                    }
                    manageStep(stepStartTimestamp);
                } else {
                    // Scenario is finished
                    status = EQScenarioStatus.SUCCESS;
                    Logger.debug(TAG, "manageIteration() Scenario is finished");

                    fireScenarioCompleteCallback();

                    // In SSM mode the state is saved at step zero with a scheduled date of
                    // Long.MAX_VALUE, so a later run() treats the date as still pending and only
                    // schedules it; the listener's current schedule is then cancelled.
                    if (Scenario.this.serviceMode == EQServiceMode.SSM) {
                        saveScenarioInformation(config.getId(), 0, ++iteration, scheduledTime, Long.MAX_VALUE, this.lastStepTime);

                        if (stepListener != null) {
                            stepListener.cancel(null, null, false);
                        }
                    }
                }
            }
        }

        /**
         * Build the schedule criteria for the given time.
         *
         * @param dateTime Date-time
         * @return Schedule criteria
         */
        private ScheduleCriteria createScheduleCriteria(long dateTime) {
            long startTimestamp = dateTime;
            Logger.info(TAG, "Chained test " + config.getId() + " step schedule at " + (new Date(startTimestamp)));
            // The criteria do not require the exact time and carry the scenario's required network
            // type.
            ScheduleCriteria scheduleCriteria = new ScheduleCriteria();
            scheduleCriteria.setStartTimestamp(startTimestamp);
            scheduleCriteria.setIsExactTimeRequired(false);
            scheduleCriteria.setRequiredNetworkType(config.getRequiredNetworkType());
            return scheduleCriteria;
        }

        /**
         * Schedules the next iteration after the final ping: the speed-based delay minus the time
         * already spent collecting GPS, clamped at zero. For example, a 60000 ms delay after a
         * 15000 ms collection sets the wake-up 45000 ms from now.
         */
        private void startAdaptiveTimerPauseStep(long gpsDelta) {
            Logger.verbose(TAG, "startAdaptiveTimerPauseStep");
            long adaptiveDelay = scenarioInfo.getAdaptiveDelay(lastSpeed);
            Logger.debug(TAG, "Calculated adaptive timer = " + adaptiveDelay);
            Logger.debug(TAG, "Gps Collection delta = " + gpsDelta);
            long delay = adaptiveDelay - gpsDelta;
            if (delay < 0) {
                delay = 0;
            }
            Logger.verbose(TAG, "adaptive timer with " + delay + " seconds, Last GPS speed:" + lastSpeed);
            long nextStepTime = System.currentTimeMillis() + delay;
            // Saves step zero of the next iteration, so the wake-up begins a fresh iteration; no
            // iteration-start callback fires on this path.
            saveScenarioInformation(config.getId(), 0, ++iteration, scheduledTime, nextStepTime, this.lastStepTime);
            if (stepListener != null) {
                stepListener.schedule(null, createScheduleCriteria(nextStepTime));
            }
        }

        /**
         * Decides what follows the current position: the abort or time-reach callback if the
         * status says so, the next step if one remains, or end-of-iteration handling. gpsDelta is
         * the milliseconds to take off a following pause step, or -1 when there are none.
         */
        private void manageStep(long gpsDelta) {
            ArrayList<StepConfig> stepConfigs = config.getSteps();
            int countStep = stepConfigs.size();

            if (EQScenarioStatus.ABORTED.equals(status)) {
                fireScenarioAbortedCallback();
            } else if (EQScenarioStatus.TIMEREACH.equals(status)) {
                fireScenarioSessionTimeReachCallback();
            }
            else {
                // With the executor cleared, stop() requests between steps have nothing to stop
                // and act only through the status.
                stepExecutor = null;

                // Test if scenario is finished
                if ((stepIndex + 1) > countStep) {
                    // After the last step, SSM mode either collects a final GPS fix to time the
                    // next iteration from speed, or waits the configured pause; other modes report
                    // the iteration and move on in the same call.
                    if (Scenario.this.serviceMode == EQServiceMode.SSM) {
                        if (config.getGpsConfig().isFinalPingEnabled()) {
                            /*
                             * Start GPS for final ping.
                             */
                            lastTimestamp = System.currentTimeMillis();
                            // The final ping uses the GPS settings of the last configured step,
                            // which exists because start() refuses an empty step list.
                            StepConfig stepConfig = stepConfigs.get(countStep - 1);
                            // This KPI only gathers location and activity data for the speed
                            // measurement; it is handed to onScenarioStepGpsCollected when the
                            // request finishes.
                            final EQPingKpi pingKpi = new EQPingKpi(Scenario.this.serviceMode);
                            LocationRequest dispatch = LocationRequestFactory
                                    .create(locationRequest, stepConfig.getGps(),
                                            looper,
                                            new LocationRequest.Callback() {
                                                @Override
                                                public void onNewActivityInformation(
                                                        ActivityInformation activityInformation
                                                ) {
                                                    super
                                                            .onNewActivityInformation(
                                                            activityInformation
                                                    );

                                                    // Updated only when the KPI already has an activity
                                                    // part; with a null part the update is dropped.
                                                    final EQActivityKpiPart activity = pingKpi
                                                            .getActivity();
                                                    if (activity != null) {
                                                        pingKpi.setActivity(getSharedStatistics()
                                                                .update(activity, activityInformation));
                                                    }
                                                }

                                                @Override
                                                public void onNewLocationInformation(
                                                        LocationInformation location,
                                                        LocationInformation filteredLocation
                                                ) {
                                                    // Same rule for the GPS part; the filtered location,
                                                    // not the raw one, is folded in.
                                                    final EQGpsKpiPart gpsInfos = pingKpi
                                                            .getGpsInfos();
                                                    if (gpsInfos != null) {
                                                        pingKpi.setGpsInfos(getSharedCounter()
                                                                .update(gpsInfos, filteredLocation));
                                                    }
                                                }

                                                @Override
                                                public void onRequestFinished(
                                                        LocationRequest request,
                                                        LocationInformation bestLocation,
                                                        ActivityInformation bestActivity
                                                ) {
                                                    // Finishing the request, whatever the best location,
                                                    // computes the adaptive delay and schedules the next
                                                    // iteration.
                                                    onScenarioStepGpsCollected(pingKpi);
                                                }

                                            }
                                    );
                            // The submission returns at once; this call chain ends here and the
                            // scenario continues from the request callback.
                            locationRequest.submit(dispatch);
                        } else {
                            // A null pause config asks the calculator for the pause between
                            // iterations. A positive result saves step zero of the next iteration
                            // and schedules it, while zero or less starts the next iteration at
                            // once.
                            long nextStepTime = scenarioInfo.getPauseDelay((PauseStepConfig) null);
                            if (nextStepTime > 0) {
                                nextStepTime = System.currentTimeMillis() + nextStepTime;
                                saveScenarioInformation(config.getId(), 0, ++iteration, scheduledTime, nextStepTime, this.lastStepTime);

                                if (stepListener != null) {
                                    stepListener.schedule(null, createScheduleCriteria(nextStepTime));
                                }
                            } else {
                                // -1 carries no GPS time into the first step of the next
                                // iteration.
                                manageIteration(-1);
                            }
                        }
                    } else {
                        // Outside SSM mode the iteration is reported complete and the next one
                        // starts in the same call chain, passing gpsDelta on.
                        fireScenarioIterationCompleteCallback(iteration);
                        manageIteration(gpsDelta);
                    }
                } else {
                    Logger.debug(TAG, "ManageStep( Index: " + stepIndex + "/" + countStep
                            + ", Iteration :" + iteration + "/" + config.getIterationCount() + ", " + gpsDelta + ")");

                    // Run step
                    startStep(stepConfigs.get(stepIndex), gpsDelta);
                }
            }
        }

        /**
         * Counts the non-pause steps before stepIndex, for progress reporting; an index past the
         * end counts all of them. For example, for [ping, pause, web] index 2 gives 1 and index 3
         * gives 2.
         */
        private int countStepsUpTo(int stepIndex, ArrayList<StepConfig> stepConfigs) {
            if(stepIndex > stepConfigs.size()){
                return countSteps(stepConfigs);
            } else {
                int nbSteps = 0;
                for (int index = 0; index < stepIndex; index++) {
                    if (!(stepConfigs.get(index) instanceof PauseStepConfig)) {
                        nbSteps++;
                    }
                }
                return nbSteps;
            }
        }

        /**
         * Total of non-pause steps; for [ping, pause, web] it gives 2.
         */
        private int countSteps(ArrayList<StepConfig> stepConfigs){
            int stepCount = 0;
            for (StepConfig stepConfig: stepConfigs) {
                if (!(stepConfig instanceof PauseStepConfig)) {
                    stepCount++;
                }
            }
            return stepCount;
        }

        /**
         * Start scenario step.
         */
        private void startStep(StepConfig stepConfig, long gpsDelta) {
            // Runs the given step or defers it. In SSM mode, pauses longer than 15 s, or a final
            // pause, become a scheduled wake-up, and other steps outside the time slot are pushed
            // to the slot. Everything else is posted to the handler, with pause durations adjusted
            // first.
            int stepCount = config.getSteps().size();

            Logger.info(TAG, "Start Current step: " + stepConfig + " ; " + stepIndex + "/" + stepCount
                    + " for scenario Id : " + this.scenarioId);
            long currentTime = System.currentTimeMillis();

            if (stepConfig instanceof PauseStepConfig
                    && Scenario.this.serviceMode == EQServiceMode.SSM) {
                PauseStepConfig pauseStepConfig = (PauseStepConfig) stepConfig;

                long nextInterval = scenarioInfo.getPauseDelay(pauseStepConfig);

                long scheduledDate = currentTime + nextInterval;

                // The position is saved as if the pause were done (next step index), with the date
                // set to now plus the pause, so a wake-up resumes after it.
                saveScenarioInformation(config.getId(), stepIndex + 1, iteration,
                        scheduledTime, scheduledDate, this.lastStepTime);

                // Pauses of 15000 ms or less that are not the last step are not scheduled and fall
                // through to run through the handler; e.g. a 10 s middle pause runs in-process,
                // while a 20 s one is scheduled.
                if (nextInterval > 15000 || stepIndex + 1 >= stepCount) {
                    if (stepListener != null) {
                        stepListener.schedule(null, createScheduleCriteria(scheduledDate));
                    }
                    fireScenarioPauseCallback();
                    return;
                }
            } else if (Scenario.this.serviceMode == EQServiceMode.SSM && !scenarioInfo.isInTimeSlot()) {
                // Moves the step to the start of the time slot; the saved step index is unchanged,
                // so the wake-up runs this same step.
                currentTime += scenarioInfo.getDelayToTimeSlot();
                saveScenarioInformation(currentTime);
                if (stepListener != null) {
                    stepListener.schedule(null, createScheduleCriteria(currentTime));
                }
                return;
            }
            if (stepConfig instanceof PauseStepConfig) {
                PauseStepConfig old = (PauseStepConfig) stepConfig;
                // With retry enabled the pause gains the timeout recorded from the previous step
                // minus the time since the last step was posted. For example, a 10 s pause with a
                // 5000 ms timeout and 3000 ms elapsed becomes 10000 + 2000 = 12000 ms, rounded to
                // 12 s.
                if (isRetryEnabled()) {
                    final long finalDuration = (pauseDuration - (currentTime - this.lastIterationTime));
                    final long modifiedPauseDuration = finalDuration + old.getDuration() * 1000;
                    StringBuilder builder = new StringBuilder();
                    builder.append(old.getDuration() * 1000)
                            .append(" + (")
                            .append(pauseDuration)
                            .append(" - (")
                            .append(currentTime)
                            .append(" - ").append(this.lastIterationTime).append("))")
                            .append(" = ").append(modifiedPauseDuration);
                    Logger.verbose(TAG, builder.toString());
                    final int finalDurationInSecond = Math.round(modifiedPauseDuration / 1000f);
                    stepConfig = new PauseStepConfig(finalDurationInSecond, stepConfig.getRoamingMode());
                } else {
                    // Without retry, the time carried in gpsDelta is taken off and the result is
                    // truncated to whole seconds: 10 s minus 2500 ms gives 7 s.
                    final int durationLeft = (int) (((old.getDuration() * 1000) - gpsDelta) / 1000);
                    stepConfig = new PauseStepConfig(durationLeft, stepConfig.getRoamingMode());
                }
            }
            // Reset right before posting so the handler can measure how long the message waited in
            // the queue.
            this.lastIterationTime = currentTime;
            Logger.info(TAG, "ManageStep() Start the step");
            // The step config travels as the message object and is run by ScenarioHandler on the
            // looper's thread.
            Message message = handler.obtainMessage(ScenarioHandler.MESSAGE_START, stepConfig);
            handler.sendMessage(message);
        }

        /**
         * Returns the restored scheduledTime, not scenarioId; sendSurvey uses this value as the
         * survey's scenario id.
         */
        public long getScenarioId() {
            return scheduledTime;
        }

        /**
         * The outer scenario's mode, used when starting step executors.
         */
        public EQServiceMode getServiceMode() {
            return Scenario.this.serviceMode;
        }

        /**
         * The thread's own copy set in start(), read by the retry check.
         */
        public EQServiceMode getServiceModeValue() {
            return serviceMode;
        }

        public void setServiceMode(EQServiceMode serviceMode) {
            this.serviceMode = serviceMode;
        }

        /**
         * Forwards a finished step's KPI to the callback; skipped when no callback is set.
         */
        public void onScenarioStepComplete(EQBaseStepExecutor step, int iteration, int stepIndex, EQKpiInterface kpi) {
            long currentTimeMillis = System.currentTimeMillis();
            Logger.debug(TAG, "onScenarioStepComplete event at : " + currentTimeMillis);
            if (callback != null) {
                callback.onScenarioStepComplete(iteration, stepIndex, step, kpi);
            }
        }

        /**
         * Adds non-pause step counts so progress can leave pauses out; e.g. at stepIndex 2 of
         * [ping, pause, web] the callback gets 1 of 2.
         */
        public void onScenarioStepProgress(EQBaseStepExecutor step, int iteration, int stepIndex,
                                           int kpiTransferPercentage, int downloadSpeed, EQKpiInterface kpi) {
            Logger.debug(TAG, "onScenarioStepProgress()");
            if (callback != null) {
                int stepWithoutPause = countStepsUpTo(stepIndex, config.getSteps());
                int totalStepCount = countSteps(config.getSteps());
                callback.onScenarioStepProgress(iteration, stepIndex, step, kpiTransferPercentage, downloadSpeed, kpi, stepWithoutPause, totalStepCount);
            }
        }

        public void onScenarioStepReady(int iteration, int stepIndex, EQBaseStepExecutor stepExecutor) {
            Logger.debug(TAG, "onScenarioStepReady()");
            if (callback != null) {
                callback.onScenarioStepReady(iteration, stepIndex, stepExecutor);
            }
        }

        /**
         * Forwards the executor's query to the callback and returns its answer.
         */
        public boolean onStepQuery(int stepIndex, String request) {
            return callback.onStepQuery(stepIndex, request);
        }

        /**
         * Forwards a step's new configuration to the callback.
         */
        public void onStepConfigUpdate(int stepIndex, StepConfig stepConfig) {
            callback.onStepConfigUpdate(stepIndex, stepConfig);
        }

        /**
         * Called when the final-ping GPS request finishes. It measures the collection time since
         * lastTimestamp, keeps the KPI's speed as lastSpeed (0 when there is no GPS part or the
         * speed is zero), then schedules the next iteration.
         */
        private void onScenarioStepGpsCollected(EQKpiInterface kpi) {
            Logger.debug(TAG, "onScenarioStepGpsCollected");
            final long newTimestamp = System.currentTimeMillis();
            long delta = newTimestamp - lastTimestamp;
            lastSpeed = 0.0f;
            if (kpi instanceof EQKpiBase) {
                EQGpsKpiPart gpsInfo = ((EQKpiBase) kpi).getGpsInfos();
                if (gpsInfo != null && gpsInfo.getSpeed() != 0f) {
                    lastSpeed = gpsInfo.getSpeed();
                    Logger.info(TAG, "add gps speed to " + gpsInfo.getSpeed() + ", with service: GLOBAL");
                    Logger.info(TAG, "last lat: " + gpsInfo.getLatitude() + ", last long: " + gpsInfo.getLongitude());
                }
            }
            startAdaptiveTimerPauseStep(delta);
        }

        /**
         * The executor lives on the outer Scenario, so stop requests reach the step this thread is
         * running.
         */
        public EQBaseStepExecutor getStepExecutor() {
            return stepExecutor;
        }

        public void setStepExecutor(EQBaseStepExecutor stepExecutor) {
            Scenario.this.stepExecutor = stepExecutor;
        }

        private void fireScenarioStartedCallback() {
            Logger.debug(TAG, "fireScenarioStartedCallback()");
            if (this.callback != null) {
                this.callback.onScenarioStarted();
            }
        }

        /**
         * Set by Scenario.start() before the thread runs, so onScenarioStarted reaches it.
         */
        public void setCallback(ScenarioCallback callback) {
            this.callback = callback;
        }

        public void setScenarioId(int scenarioId) {
            // These listed ids are ignored and leave the field at its previous value.
            if(scenarioId == 11113 || scenarioId == 11111 || scenarioId == 11112) {
                return;
            }
            this.scenarioId = scenarioId;
        }

        /**
         * Runs the outer abort on the caller's thread, which sets the status and stops the current
         * executor.
         */
        public void abortScenario(String abortReason) {
            Scenario.this.abortScenario(abortReason);
        }
    }

    /**
     * Holds iteration, step index, dates and retry counter per scenario id; every save overwrites
     * the position that run() restores.
     */
    private final ScenarioStore scenarioStore;

    /**
     * Step retry rules.
     */
    private final StepRetryRules adaptiveTimer;

    /**
     * Scenario location provider.
     */
    private final LocationProvider locationProvider;

    /**
     * Scenario activity provider.
     */
    private final ActivityProvider activityProvider;

    /**
     * Scenario statistics provider.
     */
    private final StatisticsProvider statisticsProvider;

    /**
     * Scenario event provider.
     */
    private final EventProvider eventProvider;

    /**
     * Scenario status.
     */
    private EQScenarioStatus status;

    /**
     * Outer callback used by the abort, complete, time-reach and iteration events; the thread
     * keeps its own copy for step events.
     */
    private ScenarioCallback callback;

    /**
     * Created by start(); the save helpers and sendSurvey read it, so they rely on start() having
     * created it.
     */
    private ScenarioThread scenarioThread;

    /**
     * Set by every non-abandoned sendSurvey call; once true it stays true.
     */
    private boolean scenarioCompleted;

    /**
     * Duration timer; cancelled when a new one is armed and by each terminal callback. Its task
     * runs on the timer's own thread.
     */
    private Timer timer;

    /**
     * Last GPS speed collected before an adaptive pause.
     */
    private float lastSpeed = 0.0F;

    /**
     * Time at which the final GPS collection started.
     */
    private long lastTimestamp = 0L;

    /**
     * Enqueued scenario survey.
     */
    private EQSurveyImpl survey;

    /**
     * Looper for the step handler, the final-ping location request and the step executors.
     */
    private final Looper looper;

    /**
     * Last step executor.
     */
    private EQBaseStepExecutor stepExecutor = null;

    private final static String TAG = "V3D-EQ-SCENARIO";

    /**
     * Ctor
     *
     * @param context            Context
     * @param config             Scenario config
     * @param serviceMode        Service mode
     * @param scenarioStore      Store manager
     * @param locationProvider   Location provider
     * @param activityProvider   Activity provider
     * @param statisticsProvider Statistics provider
     * @param eventProvider      Event provider
     * @param looper             Looper used by the step handler
     */
    public Scenario(Context context, ScenarioConfig config,
                    EQServiceMode serviceMode, ScenarioStore scenarioStore,
                    LocationProvider locationProvider,
                    ActivityProvider activityProvider,
                    StatisticsProvider statisticsProvider,
                    EventProvider eventProvider,
                    Looper looper) {
        // Delegates with a null survey manager, so this scenario never creates or sends a survey.
        this(context, config, serviceMode, scenarioStore, locationProvider, activityProvider, statisticsProvider, eventProvider, null, looper);
    }

    /**
     * Ctor
     *
     * @param context            Context
     * @param config             Scenario config
     * @param serviceMode        Service mode
     * @param scenarioStore      Store manager
     * @param locationProvider   Location provider
     * @param activityProvider   Activity provider
     * @param statisticsProvider Statistics provider
     * @param eventProvider      Event provider
     * @param surveyManager      Survey manager
     * @param looper             Looper used by the step handler
     */
    public Scenario(Context context, ScenarioConfig config,
             EQServiceMode serviceMode,
             ScenarioStore scenarioStore,
             LocationProvider locationProvider,
             ActivityProvider activityProvider,
             StatisticsProvider statisticsProvider,
             EventProvider eventProvider,
             EQSurveyImplManager surveyManager,
             Looper looper) {
        this.context = context;
        this.surveyManager = surveyManager;
        // Keeps its own ScenarioConfig built from the given one, while the calculator and retry
        // rules below are built from the argument.
        this.config = new ScenarioConfig(config);
        this.serviceMode = serviceMode;
        this.status = EQScenarioStatus.UNDEFINED;
        this.scenarioStore = scenarioStore;
        this.scenarioInfo = new ScheduleCalculator(config.getGpsConfig(), config.getRetryPolicy(), config.getTimeSlotConfig());
        this.adaptiveTimer = new StepRetryRules(config.getRetryRules());
        this.locationProvider = locationProvider;
        this.activityProvider = activityProvider;
        this.statisticsProvider = statisticsProvider;
        this.eventProvider = eventProvider;
        this.looper = looper;

        // The survey is fetched at construction when possible; getSurvey tries again later if it
        // is still null.
        if (config.getSurveyConfig() != null && surveyManager != null) {
            survey = createSurvey();
        }
    }

    /**
     * Static accessor used by the final-ping callbacks.
     */
    public static GpsKpiPartUpdater getSharedCounter() {
        return sharedCounter;
    }

    public static ActivityKpiPartUpdater getSharedStatistics() {
        return sharedStatistics;
    }

    /**
     * Only sets ABORTED and stops the current executor; the aborted callback fires when manageStep
     * or manageIteration next sees the status.
     */
    private void abortScenario(String reason) {
        Logger.debug(TAG, "stopScenario(" + config.getId() + ")");
        this.status = EQScenarioStatus.ABORTED;
        if (stepExecutor != null) {
            stepExecutor.stop(reason);
        }
    }

    /**
     * Same as abort but with TIMEREACH; called from the duration timer's thread.
     */
    private void stopOnTimeReach(String reason) {
        Logger.debug(TAG, "stop(" + config.getId() + ")");
        this.status = EQScenarioStatus.TIMEREACH;
        if (stepExecutor != null) {
            stepExecutor.stop(reason);
        }
    }

    /**
     * Stop current scenario.
     */
    public void stop(String reason) {
        // Before start() there is no thread, and the call does nothing.
        Logger.debug(TAG, "stop(" + config.getId() + ", " + reason + ")");
        if (scenarioThread != null) {
            scenarioThread.abortScenario(reason);
        }
    }

    /**
     * Fire canceled in callback.
     */
    private void fireScenarioAbortedCallback() {
        // Sends the pending survey as not abandoned, cancels the duration timer and tells the
        // callback; the complete and time-reach callbacks do the same.
        Logger.debug(TAG, "fireScenarioAbortedCallback()");

        sendSurvey(survey, false);

        if (timer != null) {
            timer.cancel();
        }

        if (this.callback != null) {
            this.callback.onScenarioAborted();
        }
    }

    private void fireScenarioCompleteCallback() {
        Logger.debug(TAG, "fireScenarioCompleteCallback()");

        sendSurvey(survey, false);

        if (timer != null) {
            timer.cancel();
        }

        if (this.callback != null) {
            this.callback.onScenarioComplete();
        }
    }

    /**
     * Only logs; no callback is told of a pause.
     */
    private void fireScenarioPauseCallback() {
        Logger.debug(TAG, "fireScenarioPauseCallback()");
    }

    private void fireScenarioSessionTimeReachCallback() {
        Logger.debug(TAG, "fireScenarioSessionTimeReachCallback()");
        sendSurvey(survey, false);

        if (timer != null) {
            timer.cancel();
        }

        if (this.callback != null) {
            this.callback.onScenarioSessionTimeReach();
        }
    }

    /**
     * Get survey.
     * @return EQSurveyImpl
     */
    private EQSurveyImpl createSurvey() {
        // Asks for the chained-test survey in OCM mode; a technical failure is logged and yields
        // null.
        try {
            if (surveyManager != null && config.getSurveyConfig() != null) {
                return surveyManager.getSurvey(EQService.CHAINED_TEST, EQServiceMode.OCM, config.getSurveyConfig().getSurveyId(), "OCM");
            }
        } catch (EQTechnicalException e) {
            Logger.warning(TAG, "can't get survey on survey manager");
        }
        return null;
    }

    /**
     * Creates the survey on first use when the constructor could not.
     */
    public EQSurveyImpl getSurvey() {
        if (survey == null && config.getSurveyConfig() != null) {
            survey = createSurvey();
        }

        return survey;
    }

    /**
     * Start a scenario.
     * @throws EQFunctionalException if an OCM scenario is already running
     */
    public void start() throws EQFunctionalException {
        // Throws before anything changes if this OCM scenario is already running.
        checkForOngoingOCM();

        Logger.debug(TAG, "start(" + config.getId() + ")");

        // An empty scenario only logs: no thread starts and the status stays as it was.
        if (config.getSteps().size() <= 0) {
            Logger.warning(TAG, "start() empty scenario");
        } else {
            try {
                // Duration is in seconds; e.g. 600 arms the timer for 600000 ms, after which the
                // scenario stops with TIMEREACH.
                if (config.getDuration() > 0) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer("TIMER_ScenarioManager_StartTimeout_" + System.currentTimeMillis());
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            Logger.info(TAG, "Scenario duration is reached");
                            stopOnTimeReach("Duration is reached");
                        }
                    }, config.getDuration() * 1000);
                }

                // Make asynchronous test
                this.status = EQScenarioStatus.RUNNING;

                // Status is RUNNING before the thread starts, so a second OCM start is refused
                // from here on.
                scenarioThread = new ScenarioThread(context, config.isAdaptiveEnabled());
                scenarioThread.setPriority(Thread.MAX_PRIORITY);
                // The callback is copied now; setting it after start() changes only the outer
                // events.
                scenarioThread.setCallback(this.callback);
                scenarioThread.setServiceMode(this.serviceMode);
                scenarioThread.setScenarioId(config.getId());
                scenarioThread.start();
            } catch (Exception e) {
                Logger.debug(TAG,
                        "Exception while starting MainLoop a in dedicated thread");
                // Any failure while arming the timer or starting the thread leaves the status at
                // FAILURE.
                this.status = EQScenarioStatus.FAILURE;
            }
        }
    }

    /**
     * Check for an ongoing OCM and throws an EQFunctionalException
     * @throws EQFunctionalException if an OCM scenario is already running
     */
    private void checkForOngoingOCM() throws EQFunctionalException {
        // Only OCM mode is checked; SSM scenarios may be started while RUNNING.
        if (serviceMode == EQServiceMode.OCM && EQScenarioStatus.RUNNING.equals(this.status)) {
            throw new EQFunctionalException(
                    13000,
                    "Unable to start scenario : " + this + ", Scenario Manager is already use");
        }
    }

    /**
     * Save next scheduled time for ping & step info.
     *
     * @param scheduledDate  Next scheduled time
     * @param lastStepTime retry counter of the current step
     * @return True if successfully save, else false
     */
    private boolean saveScenarioInformation(int scenarioId, int stepIndex,
                                            int stepIteration, long lastTime,
                                            long scheduledDate, int lastStepTime) {
        Logger.debug(TAG, "saveScenarioInformation(" + scenarioId + ", " + stepIndex
                + ", " + stepIteration + ", " + lastTime + ", " + scheduledDate + ", " + lastStepTime + ")");
        // Returns what the store reports for the save.
        return scenarioStore.save(new ScenarioInformation(scenarioId, stepIndex, stepIteration,
												lastTime,
                                                scheduledDate, lastStepTime));
    }

    /**
     * @return Current status
     */
    public EQScenarioStatus getStatus() {
        return this.status;
    }

    /**
     * @return Scenario config
     */
    public ScenarioConfig getConfig() {
        return this.config;
    }

    /**
     * Receives step-start and abort messages on the given Looper and runs steps there; its owner
     * is the ScenarioThread whose position fields it reads and changes.
     */
    public static class ScenarioHandler extends OwnerHandler<ScenarioThread> {
        /**
         * MESSAGE_START is handled by the default branch, as is any id other than MESSAGE_ABORT.
         */
        static final int MESSAGE_START = 0;
        static final int MESSAGE_ABORT = 1;

        private final Context context;
        private Scenario scenario;

        /**
         * Starting a step needs scenario, which only the four-argument constructor sets.
         */
        public ScenarioHandler(Context context, ScenarioThread callback, Looper looper) {
            super(callback, looper);
            this.context = context;
        }

        public ScenarioHandler(Context context, ScenarioThread callback, Scenario scenario, Looper looper) {
            this(context, callback, looper);
            this.scenario = scenario;
        }

        @Override
        public void handleOwnerMessage(final ScenarioThread owner, Message msg) {
            // Milliseconds since startStep posted the message, i.e. how long it waited in the
            // queue.
            final long timeRef = System.currentTimeMillis() - owner.lastIterationTime;
            final int messageId = msg.what;
            Logger.debug(TAG,
                    "handleMessage " + messageId + " in " + timeRef + " ms");

            Object item = null;

            switch (messageId) {
                default:

                    item = msg.obj;

                    // With retry enabled a pause is shortened by that wait: a 12 s pause that
                    // waited 400 ms becomes 11600 ms, rounded to 12 s.
                    if (item instanceof PauseStepConfig) {
                        if (owner.isRetryEnabled()) {
                            final PauseStepConfig pauseItem = (PauseStepConfig) item;
                            final long result = pauseItem.getDuration() * 1000 - timeRef;
                            final int secondResult = Math.round(result / 1000f);
                            item = new PauseStepConfig(secondResult, pauseItem.getRoamingMode());
                        }
                    }

                    // The step config builds its own executor from the scenario's retry rules and
                    // providers; it is stored on the Scenario so stop() can reach it.
                    final EQBaseStepExecutor stepExecutor = ((StepConfig) item).getStepExecutor(context, scenario.adaptiveTimer,
                            scenario.locationProvider, scenario.activityProvider, scenario.statisticsProvider, scenario.eventProvider, scenario.looper);
                    owner.setStepExecutor(stepExecutor);

                    // Saves the position with the current time as the scheduled date before the
                    // step runs.
                    scenario.saveScenarioInformation(System.currentTimeMillis());

                    // The executor receives the scenario's service mode, this callback,
                    // scheduledTime and the iteration.
                    stepExecutor.start(owner.getServiceMode(), new StepExecutorCallback() {

                        @Override
                        public void onStepProgress(int progressionPercentage,
                                      int transferRate, EQKpiInterface step) {
                            Logger.debug(TAG,
                                    "ScenarioManager.ScenarioThread::onStepProgress(" + progressionPercentage
                                            + ", " + step + ")");

                            // Progress is reported only while an executor is current.
                            EQBaseStepExecutor stepExecutor = owner.getStepExecutor();
                            if (stepExecutor != null) {
                                owner.onScenarioStepProgress(stepExecutor, owner.iteration, owner.stepIndex, progressionPercentage, transferRate, step);
                            }
                        }

                        @Override
                        public void onStepComplete(EQKpiInterface result, final long bestGpsCollectionTimestamp) {
                            // Completion time, used for the web-KPI gap and as the base of a retry
                            // date.
                            final long timeRef = System.currentTimeMillis();

                            Logger.debug(TAG,
                                    "ScenarioManager.ScenarioThread::onStepComplete(" + result + " timestamp : " + bestGpsCollectionTimestamp + ")");
                            owner.onScenarioStepComplete(owner.getStepExecutor(), owner.iteration, owner.stepIndex, result);
                            long duration = 0;

                            // With retry enabled no gap is carried forward; a timeout step's
                            // timeout becomes the next pause's extra time instead. Otherwise a web
                            // KPI carries the gap since the page ended, e.g. completing 800 ms
                            // after that gives 800.
                            if (owner.isRetryEnabled()) {
                                EQBaseStepExecutor executor = stepExecutor;
                                if (executor instanceof TimeoutStepExecutor) {
                                    TimeoutStepExecutor timeoutStep = ((TimeoutStepExecutor) executor);
                                    owner.pauseDuration = timeoutStep.getTimeout();
                                }
                            } else if (result instanceof EQWebKpi) {
                                duration = (int) (timeRef - ((EQWebKpi) result).getWebKpiPart().getEndTimestamp());
                            } else {
                                duration = 0;
                            }

                            // Convert in positive number
                            duration = (duration >= 0 ? duration : 0);

                            RetryPolicy scenarioConfig = scenario.config.getRetryPolicy();
                            int lastStepTime = scenario.scenarioThread.lastStepTime;
                            // A retry applies only in SSM mode with the policy enabled, and when
                            // the rules judge the result a failure for the current retry count.
                            if (owner.getServiceModeValue() == EQServiceMode.SSM && scenarioConfig.isEnabled() && StepRetryRules.shouldRetry(result, lastStepTime)) {
                                Logger.debug(TAG, "Step will be reschedule because of retry rule ("
                                        + StepRetryRules.getFailureStatus(result) + ","
                                        + StepRetryRules.getFailureCause(result) + ","
                                        + lastStepTime + ")");

                                // The same step is rescheduled: stepIndex is unchanged, the delay
                                // comes from the count before the increment, and the incremented
                                // counter is saved and kept on the thread.
                                long nextScheduledTime = timeRef + scenario.scenarioInfo.getRetryDelay(lastStepTime, timeRef);
                                ScheduleListener listener = scenario.stepListener;
                                scenario.saveCurrentScenarioInformation(nextScheduledTime, ++scenario.scenarioThread.lastStepTime);
                                if (listener != null) {
                                    listener.schedule(null, owner.createScheduleCriteria(nextScheduledTime));
                                }
                            } else {
                                // Accepted result: reset the retry counter, advance to the next
                                // step and pass the gap on for a following pause.
                                scenario.scenarioThread.lastStepTime = 0;
                                owner.stepIndex++;
                                owner.manageStep(duration);
                            }
                        }

                        @Override
                        public void onStepReady() {
                            owner.onScenarioStepReady(owner.iteration, owner.stepIndex, owner.getStepExecutor());
                        }

                        @Override
                        public boolean onStepQuery(int what, String request) {
                            return owner.onStepQuery(what, request);
                        }

                        @Override
                        public void onStepConfigUpdate(int what, StepConfig step) {
                            owner.onStepConfigUpdate(what, step);
                        }

                    }, owner.scheduledTime, owner.iteration);
                    break;
                // Abort by message runs on the looper thread and has the same effect as stop().
                case MESSAGE_ABORT:
                    String reason = (String) msg.obj;
                    scenario.abortScenario(reason);
                    break;
            }
        }
    }

    /**
     * Saves the thread's current position with a new date, keeping its retry counter.
     */
    private boolean saveScenarioInformation(long scheduledDate) {
        return saveCurrentScenarioInformation(scheduledDate, scenarioThread.lastStepTime);
    }

    /**
     * Reads scenarioThread, so it only works after start().
     */
    private boolean saveCurrentScenarioInformation(long scheduleDate, int lastStepTime) {
        return saveScenarioInformation(config.getId(), scenarioThread.stepIndex,
                scenarioThread.iteration, scenarioThread.scheduledTime, scheduleDate, lastStepTime);
    }

    /**
     * Tells the outer callback that an iteration starts; skipped when none is set.
     */
    private void fireScenarioIterationStartCallback(int iteration) {
        Logger.debug(TAG, "fireScenarioIterationStartCallback(" + iteration + ")");

        if (this.callback != null) {
            this.callback.onScenarioIterationStart(iteration);
        }
    }

    /**
     * Tells the outer callback that an iteration finished; skipped when none is set.
     */
    private void fireScenarioIterationCompleteCallback(int iteration) {
        Logger.debug(TAG, "fireScenarioIterationCompleteCallback(" + iteration + ")");

        if (this.callback != null) {
            this.callback.onScenarioIterationComplete(iteration);
        }
    }

    /**
     * Reaches the step events only if called before start().
     */
    public void setCallback(ScenarioCallback callback) {
        this.callback = callback;
    }

    public EQBaseStepExecutor getStepExecutor() {
        return stepExecutor;
    }

    /**
     * Send chained test survey to the survey manager
     *  @param survey       survey to send
     * @param abandoned    true if survey is abandoned
     */
    public void sendSurvey(EQSurveyImpl survey, boolean abandoned) {
        // The scheduledTime restored by run() serves as the id; zero or negative values stop the
        // send.
        long scenarioId = scenarioThread.getScenarioId();

        //check if at least one scenario has been completed
        if (!abandoned) scenarioCompleted = true;

        // An abandoned send needs a positive id. A send that is not abandoned sets
        // scenarioCompleted and also needs a positive id.
        if (!((abandoned && scenarioId > 0) || (!abandoned && scenarioId > 0 && scenarioCompleted))) {
            return;
        }

        // Only a completed survey is sent; it replaces the held survey and receives the id.
        if (survey != null && survey.isCompleted()) {
            this.survey = survey;
            this.survey.setScenarioId(scenarioId);
        } else {
            return;
        }

        // The held survey is cleared only after a successful hand-off, so a failed send keeps it.
        if (sendSurveyToManager(this.survey)) {
            this.survey = null;
        }
    }

    /**
     * Sends the survey with the services of the configured steps; returns false when there is no
     * survey or manager, or when anything throws.
     */
    private boolean sendSurveyToManager(EQSurveyImpl survey) {
        if (survey == null || surveyManager == null) {
            return false;
        }

        try {
            // The set drops duplicates, so each service name appears once in the comma-joined
            // list.
            HashSet<String> services = new HashSet<>();
            // services impacted
            for (final StepConfig step : config.getSteps()) {
                if (step.getService() != null) {
                    services.add(EQServiceFactory.fromService(step.getService()).getServiceName());
                }
            }
            surveyManager.sendSurvey(survey, StringUtils.join(",", services.toArray(new String[]{})));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Without a listener, saved dates are never turned into wake-ups.
     */
    public void setStepListener(ScheduleListener stepListener) {
        this.stepListener = stepListener;
    }
}
