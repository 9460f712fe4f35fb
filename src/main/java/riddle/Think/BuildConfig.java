package riddle.Think;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
