/*
 * Output stream over a PipedOutputStream whose reading end is drained by a task represented by a
 * Future. Writes pass straight to the pipe; close closes the pipe so the reader sees end of
 * stream, then blocks until the task completes and rethrows the task's failure. GzipInflateTask is
 * a Callable that fits this role: it reads gzip data from a PipedInputStream, inflates it and
 * copies the result into a ByteArrayOutputStream. The static executor is a shared pool for running
 * such tasks.
 */
package com.efs.sdk.net.internal;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.GZIPInputStream;

/**
 * Output stream that feeds a pipe whose other end is consumed by a background task.
 * Closing the stream waits for that task to finish and rethrows its failure.
 */
public final class AsyncGzipPipeStream extends FilterOutputStream {

    /**
     * A cached pool starts threads as needed and reuses idle ones, so each concurrent pipe reader
     * gets its own thread.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public final Future<Void> writerTask;

    public AsyncGzipPipeStream(PipedOutputStream delegate, Future task) {
        super(delegate);
        writerTask = task;
    }

    /**
     * The pipe must be closed before waiting, because the reader only reaches end of stream after
     * that close and would otherwise leave get blocked for good.
     */
    @Override public final void close() {
        try {
            try {
                super.close();
            } catch (Throwable e) {
                try {
                    // The task's own IOException is dropped here so the failure from closing the
                    // pipe is the one thrown.
                    getUninterruptibly(writerTask);
                } catch (IOException ignored) {
                }
                throw e;
            }
            getUninterruptibly(writerTask);
        } catch (Throwable t) {
            // close declares no checked exceptions, so an IOException from the pipe or the task is
            // rethrown unchecked.
            throw sneakyThrow(t);
        }
    }

    /**
     * Waits for the task, retrying on interruption, and rethrows the cause of its failure.
     */
    private static void getUninterruptibly(Future<Void> future) throws IOException {
        boolean interrupted = false;
        while (true) {
            try {
                future.get();
                if (interrupted) Thread.currentThread().interrupt();
                return;
            } catch (InterruptedException ignored) {
                // The wait is retried after an interrupt, and the flag is set again once the task
                // has finished, so the caller still sees it.
                interrupted = true;
                // keep waiting
            } catch (ExecutionException e) {
                if (interrupted) Thread.currentThread().interrupt();
                // IOException, Error and RuntimeException causes are rethrown unchanged; any other
                // checked cause is wrapped in a RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                if (!(cause instanceof RuntimeException)) {
                    throw new RuntimeException(cause);
                }
                throw (RuntimeException) cause;
            }
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reads gzip data from the source stream, decompresses it, and writes it into the sink.
     */
    public final static class GzipInflateTask implements Callable {

        public final InputStream input;

        public final OutputStream output;

        public GzipInflateTask(PipedInputStream input, ByteArrayOutputStream output) {
            this.input = input;
            this.output = output;
        }

        @Override public final Object call() throws IOException {
            GZIPInputStream gzip;
            try {
                // The constructor reads the gzip header from the pipe; if it fails, the input is
                // closed so later writes into the pipe fail instead of blocking.
                gzip = new GZIPInputStream(input);
            } catch (IOException e) {
                input.close();
                throw e;
            }
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = gzip.read(buffer);
                    // Minus one is returned only once the inflated data is exhausted, which
                    // follows the writer closing its end of the pipe.
                    if (read == -1) {
                        return null;
                    }
                    output.write(buffer, 0, read);
                }
            } finally {
                // Runs on success and failure alike, closing the pipe input through the gzip
                // stream and then the sink.
                gzip.close();
                output.close();
            }
        }
    }
}
