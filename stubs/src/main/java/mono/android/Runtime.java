// Stand-in for the .NET for Android (Mono) runtime's Java side: no managed code runs here.
// It records each peer class that registers its native methods, so a host or test can see them.
package mono.android;

import java.util.ArrayList;
import java.util.List;

public final class Runtime {
	/** One registration: the managed type name, the Java peer class and its method list. */
	public static final class Registration {
		public final String managedType;
		public final Class<?> peerClass;
		public final String methods;

		Registration (String managedType, Class<?> peerClass, String methods)
		{
			this.managedType = managedType;
			this.peerClass = peerClass;
			this.methods = methods;
		}
	}

	public static final List<Registration> registrations = new ArrayList<> ();

	private Runtime ()
	{
	}

	/**
	 * Only records the call; the runtime's native register binds the listed native methods to
	 * managed code.
	 */
	public static synchronized void register (String managedType, Class<?> peerClass, String methods)
	{
		registrations.add (new Registration (managedType, peerClass, methods));
	}
}
