/*
 * Reports completion of a viewport operation to managed code. The class registers n_onComplete
 * when loaded, the constructor activates the managed peer for direct instances, and onComplete
 * forwards the boolean flag.
 */
package mono.com.mapbox.maps.plugin.viewport;

public class CompletionListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.viewport.CompletionListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onComplete:(Z)V:GetOnComplete_ZHandler:Com.Mapbox.Maps.Plugin.Viewport.ICompletionListenerInvoker, MapboxBase.Maui\n" +
			"";
		// Registration links this class to the managed implementor type named in the first
		// argument, using the method table above.
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Viewport.ICompletionListenerImplementor, MapboxBase.Maui", CompletionListenerImplementor.class, __md_methods);
	}


	public CompletionListenerImplementor ()
	{
		super ();
		if (getClass () == CompletionListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Viewport.ICompletionListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	public void onComplete (boolean p0)
	{
		n_onComplete (p0);
	}

	private native void n_onComplete (boolean p0);

	private java.util.ArrayList refList;
	/**
	 * The list exists only after the first add, so clearing before any add does nothing.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
