/*
 * Runs one timed socket transfer test against a URL on the thread that calls run(), and reports
 * the connection and the outcome to a TestListener. performTest resolves the host and opens a
 * plain or TLS socket on a single-thread executor, so both steps share one 10-second budget. It
 * then signals onConnected and blocks until resume() or kill() releases it, and hands the request,
 * the data transfer and the HTTP code reading to subclass methods, mapping their exceptions to a
 * TransferState. kill() may be called from another thread: it closes the socket under socketLock,
 * wakes the waiter and schedules a fallback finish after 500 ms. finishTest lets only its first
 * caller notify onFinished and shuts both executors down.
 */
package com.v3d.equalcore.internal.scenario.step.shooter.socket;

import android.util.Pair;

import com.v3d.equalcore.internal.scenario.step.shooter.socket.ShooterSocketInformation.TransferState;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import logging.Logger;

/**
 * Runnable performing a socket transfer test.
 */
public abstract class ShooterSocketTask implements Runnable {

    //**********************************************************************************************
    //
    // ATTRIBUTES
    //
    //*********************************************************************************************

    private static final String TAG = "V3D-EQ-SCENARIO";


    /**
     * Single worker with an unbounded queue, used by resolveHost and openSocket so that each
     * blocking step can be abandoned through Future.get with a timeout; steps submitted in
     * sequence queue behind one another.
     */
    private final ExecutorService connectExecutor = new ThreadPoolExecutor(
            1,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(),
            resubmitHandler);

    /**
     * One-thread scheduler used only by kill() to run the delayed fallback finish.
     */
    private final ScheduledExecutorService timeoutExecutor = new ScheduledThreadPoolExecutor(1, resubmitHandler);

    /**
     * Static, so it is set when the class loads and is already available to the instance field
     * initializers above that pass it in.
     */
    private static final RejectedExecutionHandler resubmitHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
            // Once finishTest has shut a pool down, the rejected task is dropped, so the Future
            // returned by submit is never run and a timed get on it ends in TimeoutException.
            if (!executor.isShutdown())
                executor.submit(task);
        }
    };
    /**
     * Set by kill() and cancelled in finishTest when the normal finish wins the race.
     */
    private ScheduledFuture timeoutFuture;

    /**
     * Socket connection timeout : {@value} ms
     */
    private static final long SOCKET_CONNECTION_TIMEOUT = 10000L;


    /**
     * Prefixes every log line and identifies this task in both listener callbacks.
     */
    private final int testId;

    /**
     * Written under socketLock in performTest and read by closeSocket from kill(); it is not reset
     * to null after being closed.
     */
    private Socket socket;
    /**
     * Static, so this one lock is shared by every instance of the class, not just this task.
     */
    private static final Object socketLock = new Object();

    /**
     * Current state of the task
     */
    public State state = State.IDLE;

    /**
     * Default HTTP return code
     */
    private int httpCode = -1;
    /**
     * Default HTTP message
     */
    private String httpMessage = "";
    /**
     * Exception raised
     */
    private Throwable error = null;

    /**
     * Url used
     */
    public final String url;


    /**
     * Transfer limit property
     */
    private final long transferLimit;

    /**
     * Listener property
     */
    private final TestListener listener;

    /**
     * Specify if the task waits to be resumed before sending the request
     */
    private boolean paused;

    /**
     * Number of transfered bytes
     */
    public long transferredBytes = 0L;

    /**
     * Guards finishTest so onFinished fires once, whichever of run() or the kill() fallback
     * arrives first.
     */
    private final AtomicBoolean finished = new AtomicBoolean(false);

    /**
     * Stays -1 unless the socket reached CONNECTED; passed unchanged into every
     * ShooterSocketInformation.
     */
    private long connectedTime = -1;

    //**********************************************************************************************
    //
    // CONSTRUCTOR
    //
    //**********************************************************************************************

    /**
     * Default Constructor
     *
     * @param testId        identification of the test
     * @param host          server URL
     * @param listener      listener
     * @param transferLimit transfer limit
     */
    public ShooterSocketTask(int testId, String host, TestListener listener, long transferLimit) {
        this.testId = testId;
        this.transferLimit = transferLimit;
        this.listener = listener;
        // Starting paused makes performTest block after connecting until resume() or kill() clears
        // the flag.
        this.paused = true;
        this.url = host;
    }

    //**********************************************************************************************
    //
    // SOCKET
    //
    //**********************************************************************************************

    /**
     * Close the socket
     *
     * @return true if the socket is closed, else false
     */
    private boolean closeSocket() {

        // Get the lock
        synchronized (socketLock) {
            // Null while the connection is still being set up, in which case nothing is closed and
            // false is returned.
            if (socket != null) {
                try {
                    // Output is shut down before closing; shutdownOutput closes the socket itself
                    // on failure, and that case still reports false.
                    if (shutdownOutput()) {
                        socket.close();
                        return true;
                    } else {
                        return false;
                    }
                } catch (IOException e) {
                    Logger.warning(TAG, "[" + testId + "] Can't close socket (" + e + ")");
                }
            }
        }
        // Reached when there is no socket or close() threw.
        return false;
    }

    /**
     * Shutdown the write output of the socket
     *
     * @return true if the output of the socket is shut down
     */
    private boolean shutdownOutput() {
        Logger.debug(TAG, "[" + testId + "] " + "shutdownOutputSocket");
        // Not synchronized on its own; the only shown caller already holds socketLock.
        if (socket != null) {
            try {
                // Check the closed output
                if (!socket.isOutputShutdown()) {
                    socket.shutdownOutput();
                }
                return true;
            } catch (IOException | UnsupportedOperationException e) {
                Logger.warning(TAG, "Error shutdown socket (" + e + ")");

                // UnsupportedOperationException is included because some Socket implementations,
                // such as SSL sockets, reject half-close; the socket is then closed outright.
                try {
                    // Close the socket
                    socket.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * Run the test and return its result
     *
     * @param transferLimit size limit for transfer data
     * @param url           URL of the server
     * @return the information about the test
     */
    public ShooterSocketInformation performTest(final long transferLimit, final String url) {
        Logger.info(TAG, "[" + testId + "] " + "startTest(" + transferLimit + ", " + url + ")");

        // Starts as ABORTED and is replaced only by TRANSFER_FINISHED or an error state, so an
        // early return path still reports an abort.
        ShooterSocketInformation.TransferState transferState = TransferState.ABORTED;

        // kill() before run() reaches here skips the connection entirely.
        if (state != State.ABORTED) {

            OutputStream os = null;
            BufferedReader inputStream = null;
            try {
                state = State.CONNECTING;

                final URL urlObj = new URL(url);
                InetAddress remoteAddr;

                //
                // Retrieve the remote address.
                // Resolve the host.
                //

                Logger.debug(TAG, "[" + testId + "] " + "Perform DNS resolution");

                // Start time for the shared budget: if the DNS lookup takes 3000 ms, remainingTime
                // is 10000 - 3000 = 7000 ms for the connect and the read timeout.
                long remainingTime, currentTime = System.currentTimeMillis();
                remoteAddr = resolveHost(urlObj);

                // Compute the remaining time
                remainingTime = SOCKET_CONNECTION_TIMEOUT - (System.currentTimeMillis() - currentTime);
                // Guards against the lookup finishing right at the limit, which would leave zero
                // or negative time for the connect.
                if (remainingTime <= 0) {
                    throw new ShooterSocketException(ShooterSocketException.ExtendedCode.RESOLVE_DNS_TIMEOUT, null);
                }

                //
                // Open the socket
                //

                Logger.debug(TAG, "[" + testId + "] " + "Connection to the socket");
                // Blocks up to remainingTime; throws ShooterSocketException on failure or timeout,
                // which the catch below maps to a TransferState.
                final Socket opened = openSocket(remoteAddr, urlObj, remainingTime);
                // Publishing under socketLock lets a concurrent kill() see and close this socket.
                synchronized (socketLock) {
                    socket = opened;
                }
                // A kill() during the lookup or the connect found no socket to close, so it is
                // closed here and the transfer below fails instead of running.
                if (state == State.ABORTED) closeSocket();
                Logger.verbose(TAG, "[" + testId + "] " + "Connected");

                // Retrieve output/input stream
                os = socket.getOutputStream();
                // The reader wraps the raw input stream and is later handed to readHttpCode.
                inputStream = new BufferedReader(new InputStreamReader(socket.getInputStream()));

                //
                // Wait for all the socket to be connected
                //

                Logger.verbose(TAG, "[" + testId + "] " + "Wait after all socket are connected");
                // Set before notifyConnected so listeners observing state already see CONNECTED.
                state = State.CONNECTED;

                // set connected time
                connectedTime = System.currentTimeMillis();

                // Lets the listener learn this socket is ready, typically so it can resume() every
                // task together.
                notifyConnected();

                // Checking paused and waiting on the same monitor as resume() and kill() means a
                // release that came earlier is seen as paused == false and no wait happens.
                synchronized (this) {
                    if (paused) {
                        try {
                            state = State.WAITING;
                            Logger.info(TAG, "[" + testId + "] " + "Wait for socket");
                            wait();
                            Logger.info(TAG, "[" + testId + "] " + "Waiting finished for socket");
                        } catch (InterruptedException e) {
                            Logger.error(TAG, e, "");
                        }
                    }
                }


                //
                // Send the request
                //

                final Pair<Long, Integer> infos = sendRequest(socket, urlObj, transferLimit, os);
                // The second element seeds httpCode; readHttpCode below may replace it.
                httpCode = infos.second;

                // Compute term
                final long term = (infos.first > 0 ? infos.first : Long.MAX_VALUE);


                //
                // Transfer the data
                //

                final long transfertedByte = transferData(socket, term, os);

                Logger.debug(TAG, "[" + testId + "] " + "transfer size= " + transfertedByte + " bytes");


                //
                // Get HTTP code
                //
                final int code = readHttpCode(socket, inputStream);

                // -1 from readHttpCode means no code was read, so the value from sendRequest is
                // kept.
                if (code != -1) {
                    httpCode = code;
                }

                // Reached only when every step returned normally.
                transferState = TransferState.TRANSFER_FINISHED;

                //
                // Error management
                //

            } catch (ShooterSocketException e) {
                Logger.debug(TAG, "Socket Error = [code: " + e.getHttpCode() + ", reason: " + e.getExtendedReason() + "]");

                // Update the state
                state = State.FAILED;
                // Code, message and cause are copied from the exception so the result carries them
                // even though the transfer failed.
                httpCode = e.getHttpCode();
                httpMessage = e.getHttpMessage();
                error = e.getCause();

                // Transform the extended error to the transferState
                switch (e.getExtendedReason()) {
                    // Each extended reason maps one to one to a TransferState; any other reason
                    // leaves transferState at ABORTED.
                    case OPEN_SOCKET_EXCEPTION:
                        transferState = TransferState.CONNECTION_FAILED_EXCEPTION;
                        break;
                    case RESOLVE_DNS_TIMEOUT:
                        transferState = TransferState.DNS_FAILED_TIMEOUT;
                        break;
                    case RESOLVE_DNS_EXCEPTION:
                        transferState = TransferState.DNS_FAILED_EXCEPTION;
                        break;
                    case TRANSFER_FAILED_EXCEPTION:
                        transferState = TransferState.TRANSFER_EXCEPTION;
                        break;
                    case MSCORE_HEADER_NOT_FOUND:
                        transferState = TransferState.MSCORE_HEADER_NOT_FOUND;
                        break;
                    case HTTP_SETUP_EXCEPTION:
                        transferState = TransferState.HTTP_SETUP_EXCEPTION;
                        break;
                    case OPEN_SOCKET_TIMEOUT:
                        transferState = TransferState.CONNECTION_FAILED_TIMEOUT;
                        break;
                    default:
                        break;
                }

            } catch (IOException e) {
                Logger.error(TAG, e, "");
                // Plain IOExceptions here come from getting the socket streams, for example on a
                // socket already closed by kill().
                transferState = TransferState.CONNECTION_FAILED_EXCEPTION;
                state = State.FAILED;
                error = e;

            } finally {

                //
                // Cleanup
                //

                synchronized (socketLock) {// Check the socket close
                    // Closing under socketLock keeps this close from interleaving with
                    // closeSocket() called from kill().
                    try {
                        if (socket != null) {
                            socket.close();
                        }
                    } catch (IOException e) {
                        Logger.warning(TAG, "Exception throw when close the socket buffer (" + e + ")");
                    }
                }

                // Reader and writer are closed after the socket; errors are only logged so every
                // close is attempted.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    Logger.warning(TAG, "Exception throw when close the reader buffer (" + e + ")");
                }

                try {
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    Logger.warning(TAG, "Exception throw when close the writer buffer (" + e + ")");
                }
            }
        } else {
            // Happens when kill() ran between run()'s own check and this one.
            Logger.warning(TAG, "Test was aborted right before starting");
        }


        // Return information
        return new ShooterSocketInformation(transferState, httpCode, httpMessage, transferredBytes, connectedTime, error);
    }

    /**
     * Abort the task
     */
    public void kill() {
        Logger.info(TAG, "[" + testId + "] " + "kill socket");
        // Clearing paused first means a performTest that has not yet reached its wait will skip
        // it.
        paused = false;
        // Checked by run(), performTest and the fallback finish to tell an abort from normal
        // progress.
        state = State.ABORTED;

        // A performTest blocked in I/O ends when the socket closes; one in wait() is woken here
        // and fails on the closed socket.
        closeSocket();
        synchronized (this) {
            notifyAll();
        }

        // finish after 500 millisecond if not already finished
        if (!finished.get()) {
            // If performTest does not return and finish within 500 ms, this reports the test so
            // the listener is still notified.
            timeoutFuture = timeoutExecutor.schedule(new Runnable() {
                @Override
                public void run() {
                    Logger.info(TAG, "Finish Test after timeout");
                    TransferState transferState = TransferState.ABORTED;
                    // A kill arriving after the data were transferred is reported as a finished
                    // transfer rather than an abort.
                    if (state == State.TRANSFERED || state == State.FINISHED) {
                        transferState = TransferState.TRANSFER_FINISHED;
                    }
                    // Uses whatever httpCode, transferredBytes and connectedTime were reached so
                    // far; finishTest drops this call if run() already finished.
                    ShooterSocketTask.this.finishTest(new ShooterSocketInformation(transferState, httpCode, httpMessage, transferredBytes, connectedTime, error));
                }
            }, 500, TimeUnit.MILLISECONDS);
        }
    }


    /**
     * Let the task go on without waiting
     */
    public synchronized void resume() {
        Logger.info(TAG, "[" + testId + "] " + "resume socket");
        // Takes the same monitor as the wait in performTest, so the flag change and notifyAll
        // cannot slip between its check and its wait.
        paused = false;
        notifyAll();
    }

    @Override
    public void run() {
        ShooterSocketInformation info;
        Logger.info(TAG, "[" + testId + "] " + "run()");
        // Every branch below ends in finishTest, so the listener gets exactly one onFinished from
        // either this path or kill()'s fallback.
        if (state != State.ABORTED) {
            // A negative limit is rejected without touching the network; zero is allowed through
            // to performTest.
            if (transferLimit < 0) {
                info = new ShooterSocketInformation(TransferState.INVALID_PARAMETERS, -1, "", transferredBytes, -1, null);
            } else {
                info = performTest(transferLimit, url);
            }
        } else {
            // Aborted before starting: connectedTime is -1 and no HTTP code is reported.
            info = new ShooterSocketInformation(TransferState.ABORTED, -1, "", transferredBytes, -1, null);
        }

        finishTest(info);
    }

    /**
     * Always returns true; the result carries no information.
     */
    public boolean notifyConnected() {
        listener.onConnected(testId);
        return true;
    }

    /**
     * State of the socket
     */
    public enum State {

        /**
         * Default state.
         * This state is before starting the socket
         */
        IDLE,
        /**
         * Connecting to the remote host
         */
        CONNECTING,
        /**
         * Connection to the remote host has been succeed
         */
        CONNECTED,

        /**
         * Waiting for all the conduct socket to be connected
         */
        WAITING,
        /**
         * The data are being transferred
         */
        TRANSFERING,
        /**
         * The data are transferred
         */
        TRANSFERED,
        /**
         * The request is finished
         */
        FINISHED,
        /**
         * The request is aborted
         */
        ABORTED,
        /**
         * An error occurs during the connection or the transfer
         */
        FAILED;
    }

    //----------------------------------------------------------------------------------------------
    // ABSTRACT METHODS
    //----------------------------------------------------------------------------------------------

    public abstract long getTransferTimeout();

    /**
     * Returns a pair whose first value, when positive, becomes the transfer term (otherwise
     * unbounded) and whose second value is the initial HTTP code.
     */
    public abstract Pair<Long, Integer> sendRequest(final Socket socket, URL urlObj, long transferLimit, OutputStream os) throws ShooterSocketException;

    /**
     * performTest passes the computed term as the second argument, not the configured
     * transferLimit.
     */
    public abstract long transferData(Socket socket, long transferLimit, OutputStream os) throws ShooterSocketException;

    /**
     * Must return -1 when no code is available so the one from sendRequest is kept.
     */
    public abstract int readHttpCode(Socket socket, BufferedReader br) throws ShooterSocketException;


    /**
     * Called from run() on the task thread and from the fallback scheduled by kill() on the
     * timeout thread.
     */
    private void finishTest(ShooterSocketInformation info) {
        Logger.debug(TAG, "finishTest");
        // compareAndSet makes the first caller the only one to clean up and notify.
        if (finished.compareAndSet(false, true)) {

            // Cancelling with interrupt stops a pending fallback once the normal path has
            // finished.
            if (timeoutFuture != null)
                timeoutFuture.cancel(true);

            // Both pools are shut down, so this task cannot be run again after it finishes.
            connectExecutor.shutdownNow();
            timeoutExecutor.shutdownNow();

            // Overwrites FAILED or ABORTED with FINISHED; the outcome is carried by info, not by
            // state.
            state = State.FINISHED;
            listener.onFinished(testId, info);
        } else {
            Logger.warning("V3D-EQ-SCENARIO", "[" + testId + "] test already stop...");
        }

    }

    /**
     * Runs the blocking lookup on connectExecutor so it can be cut off after
     * SOCKET_CONNECTION_TIMEOUT.
     */
    public InetAddress resolveHost(final URL url) throws ShooterSocketException {
        Future<InetAddress> future = connectExecutor.submit(new Callable<InetAddress>() {
            @Override
            public InetAddress call() throws Exception {
                try {
                    return InetAddress.getByName(url.getHost());
                } catch (IOException | SecurityException e) {
                    throw new ShooterSocketException(ShooterSocketException.ExtendedCode.RESOLVE_DNS_EXCEPTION, e);
                }
            }
        });

        InetAddress remoteAddr;
        try {
            // The full 10 s is allowed here; performTest subtracts the time taken afterwards.
            remoteAddr = future.get(SOCKET_CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException e) {
            // A lookup failure arrives wrapped in ExecutionException; its cause is only logged and
            // the exception thrown below has a null cause.
            remoteAddr = null;
            Logger.verbose(TAG, "[" + testId + "] " + "Exception during DNS resolution (" + e.getLocalizedMessage() + ")");
        } catch (TimeoutException ex) {
            // On timeout the lookup keeps running on the worker thread; only the waiting caller
            // gives up.
            throw new ShooterSocketException(ShooterSocketException.ExtendedCode.RESOLVE_DNS_TIMEOUT, ex);
        }
        // Get the remote address
        if (remoteAddr == null) {
            // Reached after an interrupt or a failed lookup, both reported as a DNS exception.
            throw new ShooterSocketException(ShooterSocketException.ExtendedCode.RESOLVE_DNS_EXCEPTION, null);
        }
        return remoteAddr;
    }

    /**
     * remainingTime bounds both the wait for the connect and, once connected, the socket read
     * timeout.
     */
    public Socket openSocket(final InetAddress remoteAddr, final URL url, long remainingTime) throws ShooterSocketException {
        Future<Socket> socketFuture = connectExecutor.submit(new Callable<Socket>() {
            /**
             * Computes a result, or throws an exception if unable to do so.
             *
             * @return computed result
             * @throws Exception if unable to compute a result
             */
            @Override
            public Socket call() throws Exception {

                Socket s = null;
                String protocol = url.getProtocol();
                int port = url.getPort();
                try {
                    if (protocol.equalsIgnoreCase("https")) {
                        SocketFactory sf = SSLSocketFactory.getDefault();
                        s = sf.createSocket();
                        port = port == -1 ? 443 : port;
                    } else {
                        s = new Socket();
                        port = port == -1 ? 80 : port;
                    }
                    Logger.info(TAG, "Start Socket with: " + protocol + "://" + remoteAddr.getHostAddress() + ":" + port);
                    // connect is called without a timeout; the caller's Future.get enforces the
                    // limit instead.
                    s.connect(new InetSocketAddress(remoteAddr, port));
                    // Reads on the connected socket then time out after the same remaining budget,
                    // e.g. 7000 ms.
                    s.setSoTimeout((int) remainingTime);
                    return s;
                } catch (IOException e) {
                    // A socket that failed to connect is closed here so it is not left open before
                    // the exception is raised.
                    if (s != null) {
                        try {
                            s.close();
                        } catch (Exception e1) {

                        }
                    }
                    throw new ShooterSocketException(ShooterSocketException.ExtendedCode.OPEN_SOCKET_EXCEPTION, e);
                }
            }
        });

        Socket s;
        try {
            // Waiting for the socket is limited to what the DNS step left of the 10 s budget.
            s = socketFuture.get(remainingTime, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException e) {
            Logger.verbose(TAG, "[" + testId + "] " + "Exception during connection (" + e.getLocalizedMessage() + ")");
            // The connect failure's cause is only logged; the OPEN_SOCKET_EXCEPTION thrown below
            // carries no cause.
            s = null;
        } catch (TimeoutException e) {
            // On timeout the connect attempt keeps running on the worker, and the socket it may
            // still produce is never used.
            throw new ShooterSocketException(ShooterSocketException.ExtendedCode.OPEN_SOCKET_TIMEOUT, e);
        }

        if (s == null) {
            throw new ShooterSocketException(ShooterSocketException.ExtendedCode.OPEN_SOCKET_EXCEPTION, null);
        }

        return s;
    }
}
