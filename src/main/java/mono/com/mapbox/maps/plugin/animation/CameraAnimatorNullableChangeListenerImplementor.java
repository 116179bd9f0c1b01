/*
 * Has the same bridge shape as the non-nullable change listener, but is registered against the
 * nullable listener's managed invoker and implementor types. A Java onChanged call therefore
 * reaches a different managed handler even though the Java signature is identical.
 */
package mono.com.mapbox.maps.plugin.animation;


public class CameraAnimatorNullableChangeListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.animation.CameraAnimatorNullableChangeListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onChanged:(Ljava/lang/Object;)V:GetOnChanged_Ljava_lang_Object_Handler:Com.Mapbox.Maps.Plugin.Animation.ICameraAnimatorNullableChangeListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Animation.ICameraAnimatorNullableChangeListenerImplementor, MapboxBase.Maui", CameraAnimatorNullableChangeListenerImplementor.class, __md_methods);
	}


	public CameraAnimatorNullableChangeListenerImplementor ()
	{
		super ();
		if (getClass () == CameraAnimatorNullableChangeListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Animation.ICameraAnimatorNullableChangeListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * Passes the value through without a null check, so a null from the animator arrives on the
	 * managed side as null.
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
