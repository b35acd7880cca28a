/*
 * Builds the Fluttershy wallpaper scene: a background, pairs of clouds drifting at several
 * heights, swaying flowers, grass, a shadow, and a pony made of body, wings and blinking eyelids
 * inside one container actor. Once initialize has created the actors, the other methods find them
 * again by name through MyPonyLW.getRoot(), so the names given here must match those lookups.
 * onConfigChanged compares the screen's current state with the settings and switches particles or
 * wing animation only when the two differ, which keeps enableWings and disableWings strictly
 * alternating.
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

public class FluttershyScreen extends WallpaperScreen {
	/**
	 * Whether the flying animation is on; it starts false, so initialize ends in the wings-folded
	 * pose.
	 */
	private boolean animPony = false;

	public FluttershyScreen(String name) {
		super(name);
	}

	@Override
	public void initialize() {
		float parallax_x = 0.25f;
		float parallax_y = 1.0f;
		ImageCache.subFolderName = "main";

		// Add background
		GameObject bg = new GameObject("background", true, false);
		bg.setPositionXY(0, 0);

		// Light clouds
		GameObject cloud_light0_0 = new GameObject("cloudLight0", true, true);
		GameObject cloud_light0_1 = new GameObject("cloudLight0", true, true);

		cloud_light0_0.setWidth(224f);
		cloud_light0_0.setHeight(39f);
		cloud_light0_1.setWidth(224f);
		cloud_light0_1.setHeight(39f);

		cloud_light0_0.setPositionXY(719f, 481f);
		cloud_light0_1.setPositionXY(72f, 481f);

		// Each copy gets a move to x=960, the width of the desktop window, and a full pass from
		// x=-224 to 960; -224 is minus the 224 width, so that pass begins with the cloud just out
		// of view. The copies differ only in the 37 and 127 values.
		MoveTo cloud_light0_0_moveTo0 = new MoveTo(960f, 481f, 37f, 0f, false);
		MoveTo cloud_light0_0_moveTo1 = new MoveTo(-224f, 481f, 960f, 481f,
				180f, 37f, true);

		MoveTo cloud_light0_1_moveTo0 = new MoveTo(960f, 481f, 127f, 0f, false);
		MoveTo cloud_light0_1_moveTo1 = new MoveTo(-224f, 481f, 960f, 481f,
				180f, 127f, true);

		cloud_light0_0.action(cloud_light0_0_moveTo0);
		cloud_light0_0.action(cloud_light0_0_moveTo1);

		cloud_light0_1.action(cloud_light0_1_moveTo0);
		cloud_light0_1.action(cloud_light0_1_moveTo1);

		GameObject cloud_light1_0 = new GameObject("cloudLight0", true, true);
		GameObject cloud_light1_1 = new GameObject("cloudLight0", true, true);

		cloud_light1_0.setWidth(360f);
		cloud_light1_0.setHeight(62f);
		cloud_light1_1.setWidth(360f);
		cloud_light1_1.setHeight(62f);

		cloud_light1_0.setPositionXY(547f, 713f);
		cloud_light1_1.setPositionXY(-110f, 713f);

		// Same pattern one layer higher with a larger cloud: the 360 width gives the start x of
		// -360.
		MoveTo cloud_light1_0_moveTo0 = new MoveTo(960f, 713f, 56f, 0f, false);
		MoveTo cloud_light1_0_moveTo1 = new MoveTo(-360f, 713f, 960f, 713f,
				180f, 56f, true);

		MoveTo cloud_light1_1_moveTo0 = new MoveTo(960f, 713f, 146f, 0f, false);
		MoveTo cloud_light1_1_moveTo1 = new MoveTo(-360f, 713f, 960f, 713f,
				180f, 146f, true);

		cloud_light1_0.action(cloud_light1_0_moveTo0);
		cloud_light1_0.action(cloud_light1_0_moveTo1);

		cloud_light1_1.action(cloud_light1_1_moveTo0);
		cloud_light1_1.action(cloud_light1_1_moveTo1);

		// Mirrored light clouds moving the other way
		GameObject cloud_light2_0 = new GameObject("cloudLight0", true, true);
		GameObject cloud_light2_1 = new GameObject("cloudLight0", true, true);

		cloud_light2_0.setWidth(360f);
		cloud_light2_0.setHeight(62f);
		// Putting the origin at half of the 360 width makes the -1 x scale flip the cloud about
		// its centre, so it mirrors in place instead of being drawn to the left of its x.
		cloud_light2_0.setOriginX(180f);
		cloud_light2_0.setScaleX(-1f);
		cloud_light2_1.setWidth(360f);
		cloud_light2_1.setHeight(62f);
		cloud_light2_1.setOriginX(180f);
		cloud_light2_1.setScaleX(-1f);

		cloud_light2_0.setPositionXY(24f, 641f);
		cloud_light2_1.setPositionXY(-360f, 641f);

		// The mirrored layer's track ends at 1320, which is 960 plus the 360 width. The second
		// copy gets only the full-width move, starting from its -360 position.
		MoveTo cloud_light2_0_moveTo0 = new MoveTo(1320f, 641f, 128f, 0f, false);
		MoveTo cloud_light2_0_moveTo1 = new MoveTo(-360f, 641f, 1320f, 641f,
				180f, 128f, true);

		MoveTo cloud_light2_1_moveTo0 = new MoveTo(-360f, 641f, 1320f, 641f,
				180f, 38f, true);
		
		cloud_light2_0.action(cloud_light2_0_moveTo0);
		cloud_light2_0.action(cloud_light2_0_moveTo1);
		
		cloud_light2_1.action(cloud_light2_1_moveTo0);

		// Clouds
		GameObject cloud0_0 = new GameObject("cloud0", true, true);
		GameObject cloud0_1 = new GameObject("cloud0", true, true);

		cloud0_0.setWidth(200f);
		cloud0_0.setHeight(112f);
		cloud0_1.setWidth(200f);
		cloud0_1.setHeight(112f);

		cloud0_0.setPositionXY(149f, 652f);
		cloud0_1.setPositionXY(-200f, 652f);

		MoveTo cloud0_0_moveTo0 = new MoveTo(960f, 652f, 144f, 0f, false);
		MoveTo cloud0_0_moveTo1 = new MoveTo(-200f, 652f, 960f, 652f, 120f, 144f,
				true);

		// cloud0_1 gets a single move to 960 with its last argument true, unlike the first moves
		// of the other clouds.
		MoveTo cloud0_1_moveTo0 = new MoveTo(960f, 652f, 120f, 54f, true);

		cloud0_0.action(cloud0_0_moveTo0);
		cloud0_0.action(cloud0_0_moveTo1);

		cloud0_1.action(cloud0_1_moveTo0);

		GameObject cloud1_0 = new GameObject("cloud0", true, true);
		GameObject cloud1_1 = new GameObject("cloud0", true, true);

		cloud1_0.setWidth(354f);
		cloud1_0.setHeight(194f);
		cloud1_1.setWidth(354f);
		cloud1_1.setHeight(194f);

		cloud1_0.setPositionXY(542f, 505f);
		cloud1_1.setPositionXY(-121f, 505f);

		MoveTo cloud1_0_moveTo0 = new MoveTo(960f, 505f, 29f, 0f, false);
		MoveTo cloud1_0_moveTo1 = new MoveTo(-354f, 505f, 960f, 505f, 90f, 29f,
				true);

		MoveTo cloud1_1_moveTo0 = new MoveTo(960f, 505f, 74f, 0f, false);
		MoveTo cloud1_1_moveTo1 = new MoveTo(-354f, 505f, 960f, 505f, 90f, 74f,
				true);

		cloud1_0.action(cloud1_0_moveTo0);
		cloud1_0.action(cloud1_0_moveTo1);

		cloud1_1.action(cloud1_1_moveTo0);
		cloud1_1.action(cloud1_1_moveTo1);

		GameObject cloud2_0 = new GameObject("cloud0", true, true);
		GameObject cloud2_1 = new GameObject("cloud0", true, true);

		cloud2_0.setWidth(354f);
		cloud2_0.setHeight(194f);
		cloud2_1.setWidth(354f);
		cloud2_1.setHeight(194f);

		// This layer is flipped with no origin set here, unlike the light clouds. Its track ends
		// at 1314, which is 960 plus the 354 width.
		cloud2_0.setScaleX(-1f);
		cloud2_0.setPositionXY(8f, 397f);
		cloud2_1.setPositionXY(-354f, 397f);
		cloud2_1.setScaleX(-1f);

		MoveTo cloud2_0_moveTo0 = new MoveTo(1314f, 397f, 43f, 0f, false);
		MoveTo cloud2_0_moveTo1 = new MoveTo(-354f, 397f, 1314f, 397f, 60, 43f,
				true);
		MoveTo cloud2_1_moveTo1 = new MoveTo(1314f, 397f, 60, 13f, true);

		cloud2_0.action(cloud2_0_moveTo0);
		cloud2_0.action(cloud2_0_moveTo1);

		cloud2_1.action(cloud2_1_moveTo1);

		// Flowers
		GameObject flower0 = new GameObject("flower0", true, true);
		// Each flower swings forever between two angles, here to 5 and then to -10 degrees, taking
		// 4 seconds per swing with an eased start and stop. The origin near the stem base, at
		// (47,5), is the pivot.
		flower0.setOnCreateFilter(true);
		flower0.setPositionXY(38f, 178f);
		flower0.setOriginX(47f);
		flower0.setOriginY(5f);
		RotateTo flower0_rotate1 = RotateTo.$(5f, 4f);
		RotateTo flower0_rotate2 = RotateTo.$(-10f, 4f);
		flower0_rotate1.setInterpolator(AccelerateDecelerateInterpolator.$());
		flower0_rotate2.setInterpolator(AccelerateDecelerateInterpolator.$());
		flower0.action(Forever.$(Sequence.$(flower0_rotate1, flower0_rotate2)));

		GameObject flower1 = new GameObject("flower1", true, true);
		flower1.setOnCreateFilter(true);
		flower1.setPositionXY(787f, 146f);
		flower1.setOriginX(32f);
		flower1.setOriginY(4f);
		RotateTo flower1_rotate1 = RotateTo.$(6f, 8f);
		RotateTo flower1_rotate2 = RotateTo.$(-11f, 8f);
		flower1_rotate1.setInterpolator(AccelerateDecelerateInterpolator.$());
		flower1_rotate2.setInterpolator(AccelerateDecelerateInterpolator.$());
		flower1.action(Forever.$(Sequence.$(flower1_rotate1, flower1_rotate2)));

		GameObject flower2 = new GameObject("flower2", true, true);
		flower2.setOnCreateFilter(true);
		flower2.setPositionXY(831f, 160f);
		flower2.setOriginX(39f);
		flower2.setOriginY(9f);
		RotateTo flower2_rotate1 = RotateTo.$(4f, 6f);
		RotateTo flower2_rotate2 = RotateTo.$(-8f, 6f);
		flower2_rotate1.setInterpolator(AccelerateDecelerateInterpolator.$());
		flower2_rotate2.setInterpolator(AccelerateDecelerateInterpolator.$());
		flower2.action(Forever.$(Sequence.$(flower2_rotate1, flower2_rotate2)));
		
		// flower3 reuses the flower2 image, pivot and timing at another spot.
		GameObject flower3 = new GameObject("flower2", true, true);
		flower3.setOnCreateFilter(true);
		flower3.setPositionXY(255f, 213f);
		flower3.setOriginX(39f);
		flower3.setOriginY(9f);
		RotateTo flower3_rotate1 = RotateTo.$(4f, 6f);
		RotateTo flower3_rotate2 = RotateTo.$(-8f, 6f);
		flower3_rotate1.setInterpolator(AccelerateDecelerateInterpolator.$());
		flower3_rotate2.setInterpolator(AccelerateDecelerateInterpolator.$());
		flower3.action(Forever.$(Sequence.$(flower3_rotate1, flower3_rotate2)));

		// Grass
		GameObject grass0 = new GameObject("grass0", true, true);
		grass0.setPositionXY(0f, 0f);

		// Shadow
		GameObject shadow = new GameObject("shadow", true, true, parallax_x,
				parallax_y);
		shadow.setPositionXY(309f, 111f);
		shadow.setOriginX(149f);
		shadow.setOriginY(22f);

		// Pony
		// Body container
		GameObject body_container = new GameObject("body_container");
		body_container.setPositionXY(265f, 181f);

		// Body
		GameObject body = new GameObject("body", false, true, parallax_x, parallax_y);
		body.setPositionXY(0, 0);

		// Blinking eyelids
		GameObject eyelids = new GameObject("eyes0", false, true, parallax_x,
				parallax_y);
		eyelids.setPositionXY(16f, 263f);
		// The eyelids start fully transparent. The action waits 3 seconds, then forever waits 7
		// seconds, fades in over 0.1 s, holds 0.3 s and fades out over 0.1 s, so a blink comes
		// about every 7.5 seconds.
		eyelids.color.a = 0;
		FadeIn eyelids_fadeIn1 = FadeIn.$(0.1f);
		FadeOut eyelids_fadeOut1 = FadeOut.$(0.1f);
		eyelids.action(Delay.$(Forever.$(Delay.$(
				Sequence.$(eyelids_fadeIn1, Delay.$(eyelids_fadeOut1, 0.3f)),
				7f)), 3f));

		// Wings
		GameObject wing0 = new GameObject("wing0", false, parallax_x, parallax_y);
		wing0.setPositionXY(187f, 59f);
		// Both wings use the same wing0 animation key with 0.12; wing1 mirrors it through its -1 x
		// scale.
		wing0.AddAnim(new GameObjectAnimation.AnimKey("wing0", 0.12f));

		GameObject wing1 = new GameObject("wing1", false, parallax_x, parallax_y);
		wing1.setPositionXY(193f, 68f);
		wing1.setScaleX(-1f);
		wing1.AddAnim(new GameObjectAnimation.AnimKey("wing0", 0.12f));

		// Folded wing shown while the flying animation is off; the two wing methods toggle it
		// against wing0 and wing1.
		GameObject wing_off = new GameObject("wing-off", false, true,
				parallax_x, parallax_y);
		wing_off.setPositionXY(169f, 154f);

		// Children are drawn in the order they are added, so wing1 sits behind the body, wing0 in
		// front of it, and the eyelids above all.
		body_container.addActor(wing1);
		body_container.addActor(body);
		body_container.addActor(wing0);
		body_container.addActor(wing_off);
		body_container.addActor(eyelids);

		// animPony is still false here, so this runs disableWings, which hides the spread wings
		// and shows wing-off.
		animateMyPony();
	}

	public void initializeParticles() {
		// An existing p1 actor is reused, so turning sparkles off and on again creates the
		// particle effect only once.
		GameObject main_particles = (GameObject) MyPonyLW.getRoot().findActor(
				"p1");

		if (main_particles == null) {
			main_particles = new GameObject("p1", true, 0.25f, 1.0f);
			main_particles.setPositionXY(0, 0);
			main_particles.setOriginX(460);
			main_particles.setOriginY(600);
			main_particles.createParticle("p1", false);
		}
		// sparklesVisible records the state that onConfigChanged compares with showParticles.
		sparklesVisible = true;
		main_particles.visible = sparklesVisible;
	}

	public void enableWings() {
		// Shadow
		GameObject shadow = (GameObject) MyPonyLW.getRoot().findActor("shadow");
		// The shadow pulses between scales 0.8 and 0.73, one second each way. Each lookup result
		// is used without a null check, so the named actors must already exist.
		ScaleTo shadow_scale1 = ScaleTo.$(0.8f, 0.8f, 1f);
		ScaleTo shadow_scale2 = ScaleTo.$(0.73f, 0.73f, 1f);
		shadow_scale1.setInterpolator(AccelerateDecelerateInterpolator.$());
		shadow_scale2.setInterpolator(AccelerateDecelerateInterpolator.$());
		shadow.action(Forever.$(Sequence.$(shadow_scale1, shadow_scale2)));
		// Pony body
		GameObject body_container = (GameObject) MyPonyLW.getRoot().findActor(
				"body_container");
		// The container bobs between y=176 and y=186, five units either side of its start at 181.
		MoveTo body_moveTo0 = new MoveTo(265f, 176f, 1f, 0f, false);
		MoveTo body_moveTo1 = new MoveTo(265f, 186f, 1f, 0f, false);
		body_moveTo0.setInterpolator(AccelerateDecelerateInterpolator.$());
		body_moveTo1.setInterpolator(AccelerateDecelerateInterpolator.$());
		// New Forever actions are added on each call. onConfigChanged calls this only when
		// animPony changes to true, and disableWings clears them on the way back, so they do not
		// pile up.
		body_container.action(Forever.$(Sequence.$(body_moveTo0, body_moveTo1)));
		// Wings
		GameObject wing0 = (GameObject) MyPonyLW.getRoot().findActor("wing0");
		wing0.visible = true;
		GameObject wing1 = (GameObject) MyPonyLW.getRoot().findActor("wing1");
		wing1.visible = true;
		GameObject wing_off = (GameObject) MyPonyLW.getRoot().findActor(
				"wing-off");
		wing_off.visible = false;
	}

	public void disableWings() {
		// Shadow
		GameObject shadow = (GameObject) MyPonyLW.getRoot().findActor("shadow");
		// clearActions stops the pulse and bob; the shadow keeps its current scale and the
		// container stays wherever the bob left it.
		shadow.clearActions();
		// Pony body
		GameObject body_container = (GameObject) MyPonyLW.getRoot().findActor(
				"body_container");
		body_container.clearActions();
		// Wings
		GameObject wing0 = (GameObject) MyPonyLW.getRoot().findActor("wing0");
		wing0.visible = false;
		GameObject wing1 = (GameObject) MyPonyLW.getRoot().findActor("wing1");
		wing1.visible = false;
		GameObject wing_off = (GameObject) MyPonyLW.getRoot().findActor(
				"wing-off");
		wing_off.visible = true;
	}

	public void disableParticles() {
		sparklesVisible = false;
		GameObject particle = (GameObject) MyPonyLW.getRoot().findActor("p1");

		// p1 does not exist yet if particles were never turned on, hence the null check; the flag
		// is cleared either way.
		if (particle != null) {
			particle.visible = sparklesVisible;
		}
	}

	public void animateMyPony() {
		if (animPony == true) {
			enableWings();
		}
		else {
			disableWings();
		}		
	}

	@Override
	public void onConfigChanged() {
		// Each branch runs only when the shown state differs from the setting, so calls with
		// unchanged settings do nothing.
		if (sparklesVisible && !showParticles) {
			disableParticles();
		} else if (!sparklesVisible && showParticles) {
			initializeParticles();
		}
		
		// animPony is updated before animateMyPony runs, so that method acts on the new value.
		if (animPony != MyPonyLW.animetePony) {
			animPony = MyPonyLW.animetePony;
			animateMyPony();
		}
	}
}
