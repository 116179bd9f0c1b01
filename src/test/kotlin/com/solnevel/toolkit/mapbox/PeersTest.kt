/*
 * Checks the bridge classes that connect this toolkit to a managed runtime. Constructing a peer
 * must register its native methods and record an activation of its managed type. A call made
 * through the helper must reach a handler peer's native method. Runtime.registrations and
 * TypeManager.activations are the recorded state that the assertions read.
 */
package com.solnevel.toolkit.mapbox

import android.bluetooth.BluetoothManager
import android.content.Context
import mono.android.Runtime
import mono.android.TypeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import syrotro.FileUploader_AndroidFileUploaderProxy

@RunWith(RobolectricTestRunner::class)
class PeersTest {
    @Test
    fun peerRegistersItsNativeMethodsAndActivatesItsManagedType() {
        val context = RuntimeEnvironment.getApplication() as Context
        val device = context.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:AA:BB")

        val peer = FileUploader_AndroidFileUploaderProxy(context, device)

        val registration = Runtime.registrations.single { it.peerClass == FileUploader_AndroidFileUploaderProxy::class.java }
        assertEquals("Laerdal.McuMgr.FileUploader.FileUploader+AndroidFileUploaderProxy, Laerdal.McuMgr", registration.managedType)
        // The registration's method list is line separated, and exactly eight of its lines begin
        // with n_.
        assertEquals(8, registration.methods.lines().count { it.startsWith("n_") })
        val activation = TypeManager.activations.last()
        assertSame(peer, activation.instance)
        // The signature names each constructor parameter type, colon separated, in the same order
        // as the recorded arguments below.
        assertEquals("Android.Content.Context, Mono.Android:Android.Bluetooth.BluetoothDevice, Mono.Android", activation.signature)
        assertEquals(listOf<Any>(context, device), activation.arguments.toList())
    }

    @Test
    fun handlerPeerTakesTheHelpersCallsUpToTheNativeBoundary() {
        val handler = melsabex.MapboxMapViewHandler_ListenersHandler()
        assertSame(handler, TypeManager.activations.last().instance)
        val map = MapboxHelper().getMapboxViewHelper(RuntimeEnvironment.getApplication(), "pk.test")
        map.mapListener = handler
        // snapshot(true) sends the bitmap to the map listener. An UnsatisfiedLinkError naming
        // n_onSnapshotReady shows that the call went through the helper into the handler's native
        // method.
        val stop = assertThrows(UnsatisfiedLinkError::class.java) { map.snapshot(true) }
        assertTrue(stop.message!!.contains("n_onSnapshotReady"))
    }
}
