/*
 * Forwards camera-change events from the map into managed .NET code. The static block registers
 * the native-method table with the Mono runtime, and the constructor then activates the managed
 * peer. Every onCameraChanged call passes its event data unchanged to the runtime-bound native
 * n_onCameraChanged.
 */
package mono.com.mapbox.maps.plugin.delegates.listeners;

public class OnCameraChangeListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Holds one newline-terminated entry per native method: its name, its JNI signature
		// (taking CameraChangedEventData and returning void), the handler getter, and the managed
		// invoker type that supplies that handler.
		__md_methods = 
			"n_onCameraChanged:(Lcom/mapbox/maps/extension/observable/eventdata/CameraChangedEventData;)V:GetOnCameraChanged_Lcom_mapbox_maps_extension_observable_eventdata_CameraChangedEventData_Handler:Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnCameraChangeListenerInvoker, MapboxBase.Maui\n" +
			"";
		mono.android.Runtime.register ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnCameraChangeListenerImplementor, MapboxBase.Maui", OnCameraChangeListenerImplementor.class, __md_methods);
	}


	public OnCameraChangeListenerImplementor ()
	{
		super ();
		if (getClass () == OnCameraChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Mapbox.Maps.Plugin.Delegates.Listeners.IOnCameraChangeListenerImplementor, MapboxBase.Maui", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The data object, null included, is passed on as received, with no check or copy on the Java
	 * side.
	 */
	public void onCameraChanged (com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData data)
	{
		n_onCameraChanged (data);
	}

	private native void n_onCameraChanged (com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData p0);

	private java.util.ArrayList refList;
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
