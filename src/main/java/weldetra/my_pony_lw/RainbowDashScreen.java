/*
 * Builds a layered animated wallpaper scene: a background, pairs of drifting clouds, swaying
 * flowers, grass, and a pony assembled from body, eyelid and wing actors inside one container.
 * initialize creates the actors and ends by calling animateMyPony, which, with animPony still
 * false, takes the disableWings path. Later, onConfigChanged compares the inherited showParticles
 * flag and MyPonyLW.animetePony with the state this screen last applied, and toggles particles or
 * flight only when they differ. enableWings, disableWings and the particle methods look actors up
 * again with MyPonyLW.getRoot().findActor by the names given in initialize, so those names must
 * stay in sync.
 */
package weldetra.my_pony_lw;

import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeIn;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.RotateTo;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateDecelerateInterpolator;

import brivanix.GameObject;
import brivanix.GameObjectAnimation;
import brivanix.ImageCache;
import brivanix.MoveTo;
import brivanix.WallpaperScreen;

public class RainbowDashScreen extends WallpaperScreen {

    /**
     * Last flight state applied to the scene. It starts false, so the first animateMyPony call
     * takes the disableWings path, and onConfigChanged uses it to detect a change in
     * MyPonyLW.animetePony.
     */
    private boolean animPony = false;

	public RainbowDashScreen(String name) {
        super(name);
    }

    @Override
    public void initialize() {

        // Set first, before any GameObject below is created, so every object in this scene is
        // built while the cache points at the "main" subfolder.
        ImageCache.subFolderName = "main";

        GameObject bg = new GameObject("background", true, false);
        bg.setPositionXY(0, 0);


        // Each cloud layer uses two objects with the same image and size placed at different x
        // positions; for example, 1200 - 1128 puts the second copy at x = 72 while the first sits
        // at 719.
        GameObject cloud_light0_0 = new GameObject("cloudLight0", true, true);
        GameObject cloud_light0_1 = new GameObject("cloudLight0", true, true);
        cloud_light0_0.setWidth(224);
        cloud_light0_0.setHeight(39);
        cloud_light0_1.setWidth(224);
        cloud_light0_1.setHeight(39);
        cloud_light0_0.setPositionXY(719, 481);
        cloud_light0_1.setPositionXY(1200 - 1128 , 481);
        // Both copies share the same target coordinates but differ in the fourth argument (37
        // versus 127), so the two MoveTo chains are not identical.
        MoveTo cloud_light0_0_moveTo0 = new MoveTo(960, 481, 37, 0, false);
        MoveTo cloud_light0_0_moveTo1 = new MoveTo(-224, 481, 960, 481, 180, 37, true);
        MoveTo cloud_light0_1_moveTo0 = new MoveTo(960, 481, 127, 0, false);
        MoveTo cloud_light0_1_moveTo1 = new MoveTo(-224, 481, 960, 481, 180, 127, true);
        cloud_light0_0.action(cloud_light0_0_moveTo0);
        cloud_light0_0.action(cloud_light0_0_moveTo1);
        cloud_light0_1.action(cloud_light0_1_moveTo0);
        cloud_light0_1.action(cloud_light0_1_moveTo1);


        GameObject cloud_light1_0 = new GameObject("cloudLight0", true, true);
        GameObject cloud_light1_1 = new GameObject("cloudLight0", true, true);
        cloud_light1_0.setWidth(360);
        cloud_light1_0.setHeight(62);
        cloud_light1_1.setWidth(360);
        cloud_light1_1.setHeight(62);
        cloud_light1_0.setPositionXY(960 - 413, 713);
        cloud_light1_1.setPositionXY(1200 - 1310, 713);
        MoveTo cloud_light1_0_moveTo0 = new MoveTo(960, 713, 56, 0, false);
        MoveTo cloud_light1_0_moveTo1 = new MoveTo(-360, 713, 960, 713, 180, 56, true);
        MoveTo cloud_light1_1_moveTo0 = new MoveTo(960, 713, 146, 0, false);
        MoveTo cloud_light1_1_moveTo1 = new MoveTo(-360, 713, 960, 713, 180, 146, true);
        cloud_light1_0.action(cloud_light1_0_moveTo0);
        cloud_light1_0.action(cloud_light1_0_moveTo1);
        cloud_light1_1.action(cloud_light1_1_moveTo0);
        cloud_light1_1.action(cloud_light1_1_moveTo1);


        GameObject cloud_light2_0 = new GameObject("cloudLight0", true, true);
        GameObject cloud_light2_1 = new GameObject("cloudLight0", true, true);
        cloud_light2_0.setWidth(360);
        cloud_light2_0.setHeight(62);
        // Origin x 180 is half the 360 width, so the -1 x scale mirrors the cloud about its own
        // centre rather than about its left edge.
        cloud_light2_0.setOriginX(180);
        cloud_light2_0.setScaleX(-1);
        cloud_light2_1.setWidth(360);
        cloud_light2_1.setHeight(62);
        cloud_light2_1.setOriginX(180);
        cloud_light2_1.setScaleX(-1);

        cloud_light2_0.setPositionXY(1200 - 1176, 641);
        cloud_light2_1.setPositionXY(1200 - 1560, 641);
        MoveTo cloud_light2_0_moveTo0 = new MoveTo(1320, 641, 128, 0, false);
        MoveTo cloud_light2_0_moveTo1 = new MoveTo(-360, 641, 1320, 641, 180, 128, true);
        // This mirrored copy gets only the six-argument MoveTo, while its partner first gets the
        // five-argument one.
        MoveTo cloud_light2_1_moveTo0 = new MoveTo(-360, 641, 1320, 641, 180, 38, true);
        cloud_light2_0.action(cloud_light2_0_moveTo0);
        cloud_light2_0.action(cloud_light2_0_moveTo1);
        cloud_light2_1.action(cloud_light2_1_moveTo0);


        GameObject cloud0_0 = new GameObject("cloud0", true, true);
        GameObject cloud0_1 = new GameObject("cloud0", true, true);
        cloud0_0.setWidth(200);
        cloud0_0.setHeight(112);
        cloud0_1.setWidth(200);
        cloud0_1.setHeight(112);
        cloud0_0.setPositionXY(149, 652);
        cloud0_1.setPositionXY(1200 - 1400, 652);
        MoveTo cloud0_0_moveTo0 = new MoveTo(960, 652, 144, 0, false);
        MoveTo cloud0_0_moveTo1 = new MoveTo(-200, 652, 960, 652, 120, 144, true);
        MoveTo cloud0_1_moveTo0 = new MoveTo(960, 652, 120, 54, true);
        cloud0_0.action(cloud0_0_moveTo0);
        cloud0_0.action(cloud0_0_moveTo1);
        cloud0_1.action(cloud0_1_moveTo0);


        GameObject cloud1_0 = new GameObject("cloud0", true, true);
        GameObject cloud1_1 = new GameObject("cloud0", true, true);
        cloud1_0.setWidth(354);
        cloud1_0.setHeight(194);
        cloud1_1.setWidth(354);
        cloud1_1.setHeight(194);
        cloud1_0.setPositionXY(960 - 418, 505);
        cloud1_1.setPositionXY(1200 - 1321, 505);
        MoveTo cloud1_0_moveTo0 = new MoveTo(960, 505, 29, 0, false);
        MoveTo cloud1_0_moveTo1 = new MoveTo(-354, 505, 960, 505, 90, 29, true);
        MoveTo cloud1_1_moveTo0 = new MoveTo(960, 505, 74, 0, false);
        MoveTo cloud1_1_moveTo1 = new MoveTo(-354, 505, 960, 505, 90, 74, true);
        cloud1_0.action(cloud1_0_moveTo0);
        cloud1_0.action(cloud1_0_moveTo1);
        cloud1_1.action(cloud1_1_moveTo0);
        cloud1_1.action(cloud1_1_moveTo1);


        GameObject cloud2_0 = new GameObject("cloud0", true, true);
        GameObject cloud2_1 = new GameObject("cloud0", true, true);
        cloud2_0.setWidth(354);
        cloud2_0.setHeight(194);
        cloud2_1.setWidth(354);
        cloud2_1.setHeight(194);

        // Mirrored like the cloud_light2 pair, but no origin is set here, so the flip happens
        // about whatever origin the object already has.
        cloud2_0.setScaleX(-1);
        cloud2_0.setPositionXY(1200 - 1192, 397);
        cloud2_1.setPositionXY(1200 - 1554, 397);
        cloud2_1.setScaleX(-1);
        MoveTo cloud2_0_moveTo0 = new MoveTo(1314, 397, 43, 0, false);
        MoveTo cloud2_0_moveTo1 = new MoveTo(-354, 397, 1314, 397, 60, 43, true);
        MoveTo cloud2_1_moveTo1 = new MoveTo(1314, 397, 60, 13, true);
        cloud2_0.action(cloud2_0_moveTo0);
        cloud2_0.action(cloud2_0_moveTo1);
        cloud2_1.action(cloud2_1_moveTo1);


        GameObject flower0 = new GameObject("flower0", true, true);
        flower0.setOnCreateFilter(true);
        flower0.setPositionXY(38, 178);
        // The origin (47, 5) is the pivot for the rotations below, so the flower swings about that
        // point.
        flower0.setOriginX(47);
        flower0.setOriginY(5);
        // Rotates to 5 degrees over 4 seconds, then to -10 over 4 seconds, repeating forever. That
        // is a 15-degree swing with an 8-second period, eased at each end by the interpolator.
        RotateTo flower0_rotate1 = RotateTo.$(5f, 4);
        RotateTo flower0_rotate2 = RotateTo.$(-10, 4);
        flower0_rotate1.setInterpolator(AccelerateDecelerateInterpolator.$());
        flower0_rotate2.setInterpolator(AccelerateDecelerateInterpolator.$());
        flower0.action(Forever.$(Sequence.$(flower0_rotate1, flower0_rotate2)));

        GameObject flower1 = new GameObject("flower1", true, true);
        flower1.setOnCreateFilter(true);
        flower1.setPositionXY(787, 146);
        flower1.setOriginX(32);
        flower1.setOriginY(4);
        // Same pattern with a wider, slower swing: 6 to -11 degrees, 8 seconds each way, giving a
        // 16-second cycle.
        RotateTo flower1_rotate1 = RotateTo.$(6, 8);
        RotateTo flower1_rotate2 = RotateTo.$(-11, 8);
        flower1_rotate1.setInterpolator(AccelerateDecelerateInterpolator.$());
        flower1_rotate2.setInterpolator(AccelerateDecelerateInterpolator.$());
        flower1.action(Forever.$(Sequence.$(flower1_rotate1, flower1_rotate2)));

        GameObject flower2 = new GameObject("flower2", true, true);
        flower2.setOnCreateFilter(true);
        flower2.setPositionXY(831 , 160);
        flower2.setOriginX(39);
        flower2.setOriginY(9);
        RotateTo flower2_rotate1 = RotateTo.$(4, 6);
        RotateTo flower2_rotate2 = RotateTo.$(-8, 6);
        flower2_rotate1.setInterpolator(AccelerateDecelerateInterpolator.$());
        flower2_rotate2.setInterpolator(AccelerateDecelerateInterpolator.$());
        flower2.action(Forever.$(Sequence.$(flower2_rotate1, flower2_rotate2)));

        // Reuses the flower2 image and its timing, with its own position.
        GameObject flower3 = new GameObject("flower2", true, true);
        flower3.setOnCreateFilter(true);
        flower3.setPositionXY(255 , 213);
        flower3.setOriginX(39);
        flower3.setOriginY(9);
        RotateTo flower3_rotate1 = RotateTo.$(4, 6);
        RotateTo flower3_rotate2 = RotateTo.$(-8, 6);
        flower3_rotate1.setInterpolator(AccelerateDecelerateInterpolator.$());
        flower3_rotate2.setInterpolator(AccelerateDecelerateInterpolator.$());
        flower3.action(Forever.$(Sequence.$(flower3_rotate1, flower3_rotate2)));

        GameObject grass0 = new GameObject("grass0", true, true);
        grass0.setPositionXY(0, 0);



        GameObject shadow = new GameObject("shadow", true, true, 0.25f, 1);
        shadow.setPositionXY(506 - 216, 89);
        // Origin (149, 22) is the pivot for the ScaleTo loop in enableWings, so the shadow shrinks
        // and grows about that point.
        shadow.setOriginX(149);
        shadow.setOriginY(22);

        GameObject body_container = new GameObject("body_container");
        // Resolves to (245, 171). enableWings later moves this container, which carries the body,
        // wings and eyelids together.
        body_container.setPositionXY(710 - 465, 635 - 464);

        GameObject body = new GameObject("body", false, true, 0.25f, 1);
        body.setPositionXY(0, 0);

        GameObject eyelids = new GameObject("eyes0", false, true, 0.25f, 1);
        eyelids.setPositionXY(685 - 663, 634 - 471);
        // Alpha 0 keeps the eyelids invisible until the blink loop fades them in.
        eyelids.color.a = 0;
        // Timing of the loop below: a 3-second start delay, then each cycle waits 7 s, fades in
        // over 0.1 s, holds 0.3 s and fades out over 0.1 s, so a blink repeats every 7.5 s.
        FadeIn eyelids_fadeIn1 = FadeIn.$(0.1f);
        FadeOut eyelids_fadeOut1 = FadeOut.$(0.1f);
        // blink: after an initial delay, fade the eyelids in and out every few seconds
        eyelids.action(Delay.$(
                Forever.$(
                        Delay.$(
                                Sequence.$(
                                        eyelids_fadeIn1, Delay.$(eyelids_fadeOut1, 0.3f)), 7))
                , 3));

        GameObject wing0 = new GameObject("wing0", false, 0.25f, 1);
        wing0.AddAnim(new GameObjectAnimation.AnimKey("wing0", 0.12f));
        wing0.setPositionXY(225,  520 - 443);


        GameObject wing1 = new GameObject("wing1", false, 0.25f, 1);
        wing1.AddAnim(new GameObjectAnimation.AnimKey("wing1", 0.12f));
        wing1.setPositionXY(75,  532 - 444);


        GameObject wing_off = new GameObject("wing-off", false, true, 0.25f, 1);
        wing_off.setPositionXY(214 ,  156);


        // A scene2d group draws children in the order they were added. So wing1 sits behind the
        // body, while wing0, wing-off and the eyelids are drawn over it; reordering these calls
        // changes the layering.
        body_container.addActor(wing1);
        body_container.addActor(body);
        body_container.addActor(wing0);
        body_container.addActor(wing_off);
        body_container.addActor(eyelids);

        // animPony is still false here, so this hides the animated wings and shows wing-off until
        // the config turns flight on.
        animateMyPony();

    }

    public void initializeParticles() {
        // Reuses an existing "p1" actor if one is already under the root, so repeated calls do not
        // add a second one. Only a newly created actor is positioned and given its particle
        // effect.
        GameObject main_particles = (GameObject) MyPonyLW.getRoot().findActor("p1");
        if (main_particles == null) {
            main_particles = new GameObject("p1", true, 0.25f, 1);
            main_particles.setPositionXY(0, 0);
            main_particles.setOriginX(460);
            main_particles.setOriginY(600);
            main_particles.createParticle("p1", false);
        }
        // sparklesVisible records the applied state that onConfigChanged compares against
        // showParticles.
        sparklesVisible = true;
        main_particles.visible = sparklesVisible;
    }

    public void enableWings() {
        // Each lookup assumes initialize has already added the named actor; a null from findActor
        // would make the following calls throw.
        GameObject shadow = (GameObject) MyPonyLW.getRoot().findActor("shadow");
        // Scales between 0.8 and 0.73, one second each way, which matches the two-second period of
        // the body's bob below.
        ScaleTo shadow_scale1 = ScaleTo.$(0.8f, 0.8f, 1);
        ScaleTo shadow_scale2 = ScaleTo.$(0.73f, 0.73f, 1);
        shadow_scale1.setInterpolator(AccelerateDecelerateInterpolator.$());
        shadow_scale2.setInterpolator(AccelerateDecelerateInterpolator.$());
        shadow.action(Forever.$(Sequence.$(shadow_scale1, shadow_scale2)));

        GameObject body_container = (GameObject) MyPonyLW.getRoot().findActor("body_container");
        // The container moves between (265, 176) and (265, 186), one second per leg, giving a
        // 10-pixel bob. The first leg also shifts it 20 pixels right of the (245, 171) start set
        // in initialize.
        MoveTo body_moveTo0 = new MoveTo(245 + 20, 635 - 459, 1, 0, false);
        MoveTo body_moveTo1 = new MoveTo(245 + 20, 645 - 459, 1, 0, false);
        body_moveTo0.setInterpolator(AccelerateDecelerateInterpolator.$());
        body_moveTo1.setInterpolator(AccelerateDecelerateInterpolator.$());
        body_container.action(Forever.$(Sequence.$(body_moveTo0, body_moveTo1)));

        GameObject wing0 = (GameObject) MyPonyLW.getRoot().findActor("wing0");
        // Flying shows both animated wings and hides the wing-off image.
        wing0.visible = true;

        GameObject wing1 = (GameObject) MyPonyLW.getRoot().findActor("wing1");
        wing1.visible = true;

        GameObject wing_off = (GameObject) MyPonyLW.getRoot().findActor("wing-off");
        wing_off.visible = false;
    }

    public void disableWings() {
        GameObject shadow = (GameObject) MyPonyLW.getRoot().findActor("shadow");
        // Clearing actions stops the scale and bob loops at their current values; nothing here
        // sets scale or position back.
        shadow.clearActions();

        GameObject body_container = (GameObject) MyPonyLW.getRoot().findActor("body_container");
        body_container.clearActions();

        GameObject wing0 = (GameObject) MyPonyLW.getRoot().findActor("wing0");
        wing0.visible = false;

        GameObject wing1 = (GameObject) MyPonyLW.getRoot().findActor("wing1");
        wing1.visible = false;

        GameObject wing_off = (GameObject) MyPonyLW.getRoot().findActor("wing-off");
        wing_off.visible = true;
    }

    public void disableParticles() {
        // Unlike initializeParticles, this tolerates a missing "p1" actor and then only updates
        // the flag.
        sparklesVisible = false;
        GameObject particle = (GameObject) MyPonyLW.getRoot().findActor("p1");
        if ( particle != null) particle.visible = sparklesVisible;
    }

    public void animateMyPony() {
        // Called from initialize, and from onConfigChanged after animPony has been updated to the
        // new setting.
        if (animPony) {
            enableWings();

        }
        else {
            disableWings();
        }
    }

    @Override
    public void onConfigChanged() {


        // Acts only when what is shown differs from what the setting asks for. Shown but disabled
        // hides the particles, and hidden but enabled creates or reshows them; matching states do
        // nothing.
        if (sparklesVisible && !showParticles ) {
            disableParticles();
        }
        else if (!sparklesVisible && showParticles) {
            initializeParticles();
        }

        // Copying the flag before calling animateMyPony makes the call act on the new value, and
        // stops the same state from being applied again on later config changes.
        if (animPony != MyPonyLW.animetePony) {
            animPony = MyPonyLW.animetePony;
            animateMyPony();
        }



    }
}
