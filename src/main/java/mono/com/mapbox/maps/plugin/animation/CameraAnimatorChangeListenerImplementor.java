/*
 * Lets managed code receive a Mapbox camera animator's changed values. onChanged passes each
 * value, typed only as Object, straight to a native method that the static registration binds to
 * the managed invoker, and the constructor links each Java instance to its managed peer.
 */
package mono.com.mapbox.maps.plugin.animation;


public class CameraAnimatorChangeListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.animation.CameraAnimatorChangeListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onChanged:(Ljava/lang/Object;)V:GetOnChanged_Ljava_lang_Object_Handler:Com.Mapbox.Maps.Plugin.Animation.ICameraAnimatorChangeListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Animation.ICameraAnimatorChangeListenerImplementor, MapboxBase.Maui", CameraAnimatorChangeListenerImplementor.class, __md_methods);
	}


	public CameraAnimatorChangeListenerImplementor ()
	{
		super ();
		if (getClass () == CameraAnimatorChangeListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Animation.ICameraAnimatorChangeListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * No cast or null check happens here, so the value reaches the managed side exactly as the
	 * animator supplied it.
	 */
	public void onChanged (java.lang.Object value)
	{
		n_onChanged (value);
	}

	private native void n_onChanged (java.lang.Object value);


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

	private java.util.ArrayList refList;
}
