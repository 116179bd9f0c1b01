// Stand-in for the .NET for Android (Mono) runtime's type manager: no managed peer is made here.
// It records each activation (managed type, signature, Java instance, arguments).
package mono.android;

import java.util.ArrayList;
import java.util.List;

public final class TypeManager {
	/** One activation of a managed peer for a Java instance. */
	public static final class Activation {
		public final String managedType;
		public final String signature;
		public final Object instance;
		public final Object[] arguments;

		Activation (String managedType, String signature, Object instance, Object[] arguments)
		{
			this.managedType = managedType;
			this.signature = signature;
			this.instance = instance;
			this.arguments = arguments;
		}
	}

	public static final List<Activation> activations = new ArrayList<> ();

	private TypeManager ()
	{
	}

	public static synchronized void Activate (String managedType, String signature, Object instance, Object[] arguments)
	{
		activations.add (new Activation (managedType, signature, instance, arguments));
	}
}
