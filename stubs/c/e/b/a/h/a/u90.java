package c.e.b.a.h.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Google Mobile Ads SDK's executors (ads are not rebuilt): b runs tasks in the background. */
public final class u90 {

    public static final Executor b = Executors.newSingleThreadExecutor();

    private u90() {
    }
}
