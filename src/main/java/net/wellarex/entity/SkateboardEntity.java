/*
 * A rideable living entity that acts as a skateboard. The player riding it steers it directly. It
 * reports no fall damage, is removed on any hit, and drops its item when submerged. Tricks live in
 * two synced integers: triggerTrick on the server sets them and a cooldown, the tick counts them
 * down and spins the board for tricks 2 and 3, and the renderer reads them for trick 1's tilt.
 */
package net.wellarex.entity;

import java.util.Collections;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.wellarex.item.ModItems;
import net.wellarex.sound.ModSounds;

import org.jetbrains.annotations.Nullable;

public class SkateboardEntity extends class_1309 {

    /**
     * Registered as tracked integers so the client renderer and particles see what the server
     * sets. TRICK_ID is 0 when no trick runs and 1 to 3 otherwise.
     */
    private static final class_2940<Integer> TRICK_ID = class_2945.method_12791(SkateboardEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> TRICK_TIME = class_2945.method_12791(SkateboardEntity.class, class_2943.field_13327);
    /**
     * Ticks until another trick may start; kept per instance and not tracked.
     */
    private int trickCooldown = 0;

    public SkateboardEntity(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.method_5875(false);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1309.method_26827()
                .method_26868(class_5134.field_23716, 1.0D)
                .method_26868(class_5134.field_23719, 0.45D)
                .method_26868(class_5134.field_47761, 1.0D);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Both start at 0, meaning no trick and no time left.
        builder.method_56912(TRICK_ID, 0);
        builder.method_56912(TRICK_TIME, 0);
    }

    public int getTrickId() { return this.field_6011.method_12789(TRICK_ID); }
    public int getTrickTime() { return this.field_6011.method_12789(TRICK_TIME); }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) { return false; }

    @Nullable
    @Override
    public class_1309 method_5642() {
        // Only a player returned by method_31483 controls the board; any other passenger gives
        // null, so nothing steers it.
        return this.method_31483() instanceof class_1657 player ? player : null;
    }

    @Override
    protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) {
        // In water the rider is thrown off and the board stops
        if (this.method_5799() || this.method_5869()) {
            this.method_5772();
            this.method_18799(class_243.field_1353);
            return;
        }

        // Tricks 2 and 3 turn the board themselves, so yaw and pitch are left to them
        int trickId = this.field_6011.method_12789(TRICK_ID);
        // Outside tricks 2 and 3, yaw, body and head yaw follow the rider and pitch resets to 0.
        // Trick 3 adds 15 per tick over 20 ticks, 300 degrees in all, and the board is levelled
        // here once its id returns to 0.
        if (trickId != 2 && trickId != 3) {
            this.method_36456(controllingPlayer.method_36454());
            this.field_6283 = this.method_36454();
            this.field_6241 = this.method_36454();
            this.method_36457(0.0f);
        }

        double moveSpeed = 0.9;
        class_243 vel = class_243.field_1353;

        // Forward input moves along the rider's yaw. At yaw 0 with forward 1, velocity is (0, 0,
        // 0.9); at yaw 90 it is (-0.9, 0, about 0).
        if (controllingPlayer.field_6250 != 0.0F) {
            float yawRad = (float) Math.toRadians(controllingPlayer.method_36454());
            vel = vel.method_1031(-Math.sin(yawRad) * moveSpeed * controllingPlayer.field_6250, 0, Math.cos(yawRad) * moveSpeed * controllingPlayer.field_6250);
        }

        // Strafe uses the yaw turned by 90 at half speed, with the input negated. With strafe 1 at
        // yaw 0: x = -sin(90) * 0.9 * 0.5 * -1 = 0.45, and z is about 0.
        if (controllingPlayer.field_6212 != 0.0F) {
            float yawRad = (float) Math.toRadians(controllingPlayer.method_36454() + 90);
            float strafe = -controllingPlayer.field_6212;
            vel = vel.method_1031(-Math.sin(yawRad) * moveSpeed * 0.5 * strafe, 0, Math.cos(yawRad) * moveSpeed * 0.5 * strafe);
        }

        // Vertical speed is kept from the current velocity and lowered by 0.5 on each step while
        // method_24828 is false. After a trick's 0.8 lift, this step alone gives 0.8, 0.3, then
        // -0.2.
        double ySpeed = this.method_18798().field_1351;
        if (!this.method_24828()) {
            ySpeed -= 0.5;
        }

        // Horizontal velocity is overwritten each step, not added to, so with no input its
        // horizontal part is zero before the base travel code runs.
        this.method_18800(vel.field_1352, ySpeed, vel.field_1350);
        this.field_6037 = true;

        super.method_49481(controllingPlayer, movementInput);
    }

    @Override
    protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) {
        // The rider's input passes unchanged to the base travel code.
        return movementInput;
    }

    @Override
    protected float method_49485(class_1657 controllingPlayer) {
        // A fixed 0.9 whatever the rider.
        return 0.9F;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Both sides drop the rider and remove the board, but only the server spawns the item.
        if (this.method_5869()) {
            this.method_5772();
            if (!this.method_37908().field_9236) {
                this.method_5706(ModItems.SKATEBOARD);
            }
            this.method_31472();
            return;
        }

        // Runs on the server only. The null player argument lets everyone nearby hear the rolling
        // sound, the rider included.
        if (!this.method_37908().field_9236 && this.method_24828() && this.method_5642() instanceof class_1657 player) {
            if (player.field_6250 != 0.0F || player.field_6212 != 0.0F) {
                // Rolling sound every 10 ticks while moving
                if (this.field_6012 % 10 == 0) {
                    this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.SKATE_ROLL, this.method_5634(), 0.6F, 1.0F);
                }
            }
        }

        // Particles are added only on the client, where they can be seen.
        if (this.method_37908().field_9236) {
            if (this.method_18798().method_37267() > 0.05) {
                this.method_37908().method_8406(class_2398.field_11240, this.method_23317(), this.method_23318() + 0.1, this.method_23321(), 0.0, 0.0, 0.0);
                this.method_37908().method_8406(class_2398.field_11237, this.method_23317(), this.method_23318() + 0.1, this.method_23321(), 0.0, 0.0, 0.0);
            }
        }

        // The cooldown counts down on both sides, but triggerTrick is called from the server's
        // packet receiver, so the server's count is the one that gates it.
        if (this.trickCooldown > 0) this.trickCooldown--;

        int timeLeft = this.field_6011.method_12789(TRICK_TIME);
        int id = this.field_6011.method_12789(TRICK_ID);

        // Trick 2 turns the board 18 degrees a tick, 360 over its 20 ticks; trick 3 pitches it 15
        // a tick.
        if (timeLeft > 0) {
            if (id == 2) {
                this.method_36456(this.method_36454() + 18.0f);
                this.field_6283 = this.method_36454();
                this.field_6241 = this.method_36454();
            } else if (id == 3) {
                this.method_36457(this.method_36455() + 15.0f);
            }

            if (this.method_37908().field_9236) {
                this.method_37908().method_8406(class_2398.field_11204, this.method_23317(), this.method_23318() + 0.15, this.method_23321(), 0.0, 0.0, 0.0);
            }

            timeLeft--;
            this.field_6011.method_12778(TRICK_TIME, timeLeft);
            // Clearing the id at zero ends the trick; the next travel step then returns yaw to the
            // rider and pitch to 0.
            if (timeLeft <= 0) this.field_6011.method_12778(TRICK_ID, 0);
        }
    }

    public void triggerTrick() {
        // Refused during cooldown, in the air or in water, which gives at most one trick per 40
        // ticks and none mid-jump.
        if (this.trickCooldown > 0 || !this.method_24828() || this.method_5799() || this.method_5869()) return;

        this.method_5783(ModSounds.SKATE_STUNT, 1.0F, 1.2F);

        // Keeps horizontal speed and sets an upward speed of 0.8. Clearing the ground flag at once
        // means the next travel step already applies the 0.5 airborne pull.
        this.method_18800(this.method_18798().field_1352, 0.8, this.method_18798().field_1350);
        this.method_24830(false);

        // Random trick 1 to 3, lasting 20 ticks, with a 40 tick cooldown
        int newTrick = this.field_5974.method_43048(3) + 1;
        this.field_6011.method_12778(TRICK_ID, newTrick);
        this.field_6011.method_12778(TRICK_TIME, 20);
        this.trickCooldown = 40;
    }

    @Override
    protected void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {
        // Riders sit 0.2 above the board's position, with no offset for passenger count.
        if (!this.method_5626(passenger)) return;
        positionUpdater.accept(passenger, this.method_23317(), this.method_23318() + 0.2, this.method_23321());
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Any damage, whatever its amount, removes the board on the server. The removed check
        // keeps a second hit in the same tick from dropping a second item. The item drops only
        // when the attacker is a player for whom method_7337 is false.
        if (!this.method_37908().field_9236 && !this.method_31481()) {
            this.method_31472();
            if (source.method_5529() instanceof class_1657 player && !player.method_7337()) {
                this.method_5706(ModItems.SKATEBOARD);
            }
        }
        return true;
    }

    @Override
    public boolean method_5679(class_1282 damageSource) { return true; }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {}

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // Only the server tries to mount the player; it returns field_21466 when method_5804
        // succeeds.
        if (!this.method_37908().field_9236) return player.method_5804(this) ? class_1269.field_21466 : class_1269.field_5811;
        return class_1269.field_5811;
    }

    /**
     * Reports no item stacks and ignores equipment writes, so the board carries no equipment.
     */
    @Override
    public Iterable<class_1799> method_5661() { return Collections.emptyList(); }

    @Override
    public class_1799 method_6118(class_1304 slot) { return class_1799.field_8037; }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {}

    @Override
    public class_1306 method_6068() { return class_1306.field_6183; }
}
