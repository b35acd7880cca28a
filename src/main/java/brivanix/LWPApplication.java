package brivanix;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Stage;

public abstract class LWPApplication implements ApplicationListener {
	public static final float SCENE_WIDTH=960f, SCENE_HEIGHT=854f;
	public static boolean enableParallax=false;
	public static boolean inPortraitMode=false;
	private static Stage stage;

	protected WallpaperScreen screen;
	protected boolean centerPony=false;
	private float xOffset=0.5f;

	public static class ParallaxCamera extends OrthographicCamera {
		private Matrix4 parallaxCombined=new Matrix4();

		// the projection seen from the camera's x position scaled by parallaxX; 1 gives the normal view
		public Matrix4 calculateParallaxMatrix(float parallaxX){
			// Only the returned copy sees the scaled x; position and combined are put back before
			// returning.
			float x=position.x;
			position.x=x*parallaxX;
			update();
			parallaxCombined.set(combined);
			position.x=x;
			update();
			// The same matrix object is returned on every call, so a later call overwrites what an
			// earlier one returned.
			return parallaxCombined;
		}
	}

	public static Stage getRoot(){
		return stage;
	}

	@Override
	public void create(){
		stage=new Stage();
		stage.setCamera(new ParallaxCamera());
	}

	// clears the old scene and builds the new one from its own atlas
	protected void setScreen(WallpaperScreen new_screen){
		stage.clear();
		// Emptied before the new screen builds its scene. The atlas path comes from folderName,
		// which the new screen's constructor has already set.
		ImageCache.clear();
		screen=new_screen;
		screen.initialize();
		ImageCache.load();
	}

	@Override
	public void resize(int width, int height){
		inPortraitMode=height>width;
		OrthographicCamera camera=stage.getCamera();
		// in portrait the whole height shows and the scene is wider than the screen
		camera.viewportHeight=SCENE_HEIGHT;
		// For example, 480x800 gives a view 854*480/800 = 512.4 wide.
		camera.viewportWidth=inPortraitMode?SCENE_HEIGHT*width/height:SCENE_WIDTH;
		camera.position.y=SCENE_HEIGHT/2;
	}

	// the home screen's x offset, 0 (left) to 1 (right)
	public void setXOffset(float x_offset){
		xOffset=x_offset;
	}

	@Override
	public void render(){
		OrthographicCamera camera=stage.getCamera();
		// Offset 0 puts the left edge at 0, and 1 puts the right edge at 960. In landscape the
		// view is 960 wide, so x is 480 for any offset.
		camera.position.x=camera.viewportWidth/2+(centerPony?0.5f:xOffset)*(SCENE_WIDTH-camera.viewportWidth);
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	@Override
	public void pause(){
	}

	@Override
	public void resume(){
	}

	@Override
	public void dispose(){
	}
}
