// Stand-in for Minecraft's Entity: position, motion, riding and tracked data, with no physics or collision.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1297 {
    private static int nextId;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private final class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = class_243.field_1353;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();
    private boolean onGround, removed;
    // There are no fluids: a caller puts the entity in water.
    public boolean touchingWater, submerged, invisible, noGravity, field_6037;
    public int field_6012;
    public class_5819 field_5974 = new class_5819();
    protected final class_2945 field_6011;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {}

    public void method_5773() {
        field_6012++;
        // Passengers are put at the vehicle's exact position each tick; Minecraft adds a riding
        // offset.
        for (class_1297 passenger : passengers) method_5865(passenger, class_1297::method_5814);
    }

    protected void method_5865(class_1297 passenger, class_4738 positionUpdater) {
        if (method_5626(passenger)) positionUpdater.accept(passenger, x, y, z);
    }

    /**
     * Mounting always succeeds here; Minecraft first checks that the vehicle can take this
     * passenger.
     */
    public boolean method_5804(class_1297 vehicle) {
        if (this.vehicle != null) this.vehicle.passengers.remove(this);
        this.vehicle = vehicle;
        return vehicle.passengers.add(this);
    }

    public void method_5772() {
        passengers.forEach(passenger -> passenger.vehicle = null);
        passengers.clear();
    }

    /**
     * Drops even in a client world here; Minecraft returns null there.
     */
    public class_1542 method_5706(class_1935 item) {
        class_1542 drop = new class_1542(world, new class_1799(item));
        drop.method_5814(x, y, z);
        world.method_8649(drop);
        return drop;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Only flags removal and unseats passengers; Minecraft also takes the entity out of its world.
     */
    public void method_31472() {
        removed = true;
        method_5772();
    }

    public class_1297 method_5854() { return vehicle; }
    public boolean method_5765() { return vehicle != null; }
    public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.get(0); }
    public boolean method_5626(class_1297 passenger) { return passengers.contains(passenger); }
    public class_1309 method_5642() { return null; }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public boolean method_5679(class_1282 source) { return false; }
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { return false; }
    protected void method_5712(class_2338 pos, class_2680 state) {}
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public class_3419 method_5634() { return class_3419.NEUTRAL; }
    public boolean method_5799() { return touchingWater; }
    public boolean method_5869() { return submerged; }
    public void method_5648(boolean invisible) { this.invisible = invisible; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    public boolean method_31481() { return removed; }
    public class_1937 method_37908() { return world; }
    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }

    public interface class_4738 {
        void accept(class_1297 entity, double x, double y, double z);
    }
}
