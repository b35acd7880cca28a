/*
 * A scene2d group that draws one atlas region or a looping frame animation, plus any named
 * particle effects, optionally shifted by a horizontal parallax factor. Assets load lazily: the
 * first draw with no region fetches the skin or the animation frames from the shared asset manager
 * and the animation cache instead of drawing. drawSkin and the particle loop switch the batch
 * projection to the camera's parallax matrix and restore factor 1 afterwards. clear walks the
 * child tree, disposing particles and skin textures.
 */
package brivanix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.ArrayList;
import java.util.List;

public class GameObject extends Group {
	public String skinName;
	public String objectSubFolder=ImageCache.subFolderName;
	private boolean enableBlending=true;
	private float parallaxX=1f;
	
	public TextureRegion skinRegion;
	public Animation animCache;
	public boolean haveAnimation=false;
	private GameObjectAnimation.AnimKey animParam;
	private float stateTime=0f;
	private ObjectMap<String, ParticleEffect> particleStack;

	/**
	 * Cast at construction, so the root stage's camera must already be a ParallaxCamera before any
	 * GameObject is created.
	 */
	private LWPApplication.ParallaxCamera camera=(LWPApplication.ParallaxCamera)LWPApplication.getRoot().getCamera();
	
	/**
	 * changeParticlesParallaxPos and needChangePos hand off to each other, so that effects are
	 * repositioned once when parallax is switched on or off rather than on every frame.
	 */
	private boolean effectsInheritPos, useParallax=false, needChangePos=false, changeParticlesParallaxPos=true, filter = false;
	
	private float parallaxCameraOffsetX;
	
	/**
	 * parallaxX is still 1 at this point, so useParallax ends false.
	 */
	public GameObject(){
		LWPApplication.getRoot().addActor(this);
		// a parallax factor of about 1 means the object moves with the camera
		useParallax=(parallaxX<=0.99f||parallaxX>=1.01f);
	}

	public GameObject(String name,String skin_name, boolean add_to_list){
		super(name);
		skinName=skin_name;
		if(add_to_list)LWPApplication.getRoot().addActor(this);
	}
	
	public GameObject(String name, boolean add_to_list, float parallax_x,float parallax_y){
		super(name);
		parallaxX=parallax_x;
    	if(add_to_list)LWPApplication.getRoot().addActor(this);
    	useParallax=(parallaxX<=0.99f||parallaxX>=1.01f);
    }
	
	public GameObject( boolean add_to_list, float parallax_x,float parallax_y){
		parallaxX=parallax_x;
    	if(add_to_list)LWPApplication.getRoot().addActor(this);
    	useParallax=(parallaxX<=0.99f||parallaxX>=1.01f);
    }

	public GameObject(String name){
		this(name,name,true);
	}
	
	public GameObject(String name, boolean add_to_list){
		this(name,name,add_to_list);
	}
	
	public GameObject(String name, boolean add_to_list,boolean enable_blending, float parallax_x,float parallax_y){
		this(name, name, add_to_list);
		enableBlending=enable_blending;
		parallaxX=parallax_x;
    	useParallax=(parallaxX<=0.99f||parallaxX>=1.01f);
	}
	
	public GameObject(String name, boolean add_to_list,boolean enable_blending){
		this(name, name, add_to_list);
		enableBlending=enable_blending;
	}
	
	public void setOnCreateFilter(Boolean value) {
		filter = value;
	}
	
	public void setSkin(){
		if(visible){
			skinRegion=ImageCache.getManager().get("data/atlas/"+ImageCache.folderName+"/"+objectSubFolder+"/pack", TextureAtlas.class).findRegion(skinName);
			if(skinRegion!=null){
				// The filter is set on the whole atlas page texture, so it affects every region
				// that shares that page.
				if(filter) skinRegion.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			    // Width and height are filled from the region only while still zero, which keeps
			    // any size set beforehand.
			    if(width==0){
			    	width=skinRegion.getRegionWidth();	
			    }
			    if(height==0){
			    	height=skinRegion.getRegionHeight();	
			    }
			}
		}
	}
	/**
	 * Frames are looked up as name + "-f0" + n for n from framesCount upward, e.g. "walk-f01",
	 * "walk-f02", until a lookup fails. framesCount is advanced on the AnimKey as it goes. The
	 * built Animation is cached by name, so later objects with the same name reuse it without
	 * rescanning the atlas.
	 */
	public void loadAnimationFrames(){
		animCache=ImageCache.animations.get(animParam.anim_tex_name);
		if(animCache==null){
			List<TextureRegion> anim_tex_regions = new ArrayList<TextureRegion>();
			TextureRegion currFrame;
			while((currFrame=ImageCache.getManager().get("data/atlas/"+ImageCache.folderName+"/"+
					objectSubFolder+"/pack", TextureAtlas.class).findRegion(animParam.anim_tex_name+"-f0"+animParam.framesCount))!=null){
				anim_tex_regions.add(currFrame);
				animParam.framesCount++;
			}
			animCache=new Animation(animParam.duration, anim_tex_regions);
			ImageCache.animations.put(animParam.anim_tex_name, animCache);
		}
		// The size always comes from the first frame, overriding any width or height set earlier.
		skinRegion=animCache.getKeyFrame(0,false);
		width=skinRegion.getRegionWidth();
		height=skinRegion.getRegionHeight();
	}
	
	/**
	 * Only stores the key; the frames are loaded on the first draw.
	 */
	public void AddAnim(GameObjectAnimation.AnimKey param){
		haveAnimation=true;
		animParam=param;
	}
	
	/**
	 * Parses the effect file using regions from the same atlas as the skin, then places the effect
	 * at the object's origin point.
	 */
	private void loadParticleData(String particleName){
		ParticleEffect p_eff=particleStack.get(particleName);
		p_eff.load(Gdx.files.internal("data/atlas/"+ImageCache.folderName+"/particles/"+particleName+".txt"), 
				ImageCache.getManager().get("data/atlas/"+ImageCache.folderName+"/"+objectSubFolder+"/pack", TextureAtlas.class));
		p_eff.setPosition(getPositionX()+getOriginX(), getPositionY()+getOriginY());
	}
	
	/**
	 * New effects stay empty until first drawn, when loadParticleData fills them. The inherit flag
	 * is taken only from the call that creates the map; later calls ignore it. A repeated name
	 * replaces the earlier entry.
	 */
	public void createParticle(String particleName, Boolean inherit_pos){
		if(particleStack==null){
			particleStack=new ObjectMap<String, ParticleEffect>();
			effectsInheritPos=inherit_pos;
		}
		ParticleEffect eff_data=new ParticleEffect();
		particleStack.put(particleName, eff_data);
	}
	
	public void clearParticles(){
		 if(particleStack!=null&&particleStack.size>0){
			 for(ParticleEffect p:particleStack.values())p.dispose();
			 particleStack.clear();
		 }
	}
	
	/**
	 * Has the same effect as clearParticles.
	 */
	public void clearParticlesAndRemove(){
		clearParticles();
	}

	public void setOriginX(float originX) {
    	this.originX=originX;
	}
	
	public void setOriginY(float originY) {
    	this.originY=originY;
	}
	
	public void setWidth(float width) {
    	this.width=width;
	}
	public void setHeight(float height) {
		this.height=height;
	}
	
	public void setScaleX(float scaleX) {
		this.scaleX=scaleX;
	}
	public void setScaleY(float scaleY) {
		this.scaleY=scaleY;
	}
	
	public float getOriginX(){
		return originX;
	}
	
	public float getOriginY(){
		return originY;
	}
	public float getPositionX(){
		return x;
	}
	
	public float getPositionY(){
		return y;
	}
	public void setPositionXY(float posX, float posY){
		this.x=posX;
		this.y=posY;
	}
	
	/**
	 * With parallax on, the draw x is shifted by the viewport size times (1 - parallaxX), using
	 * the width in portrait and the height in landscape. Example: portrait, viewportWidth 480,
	 * parallaxX 0.5 gives x - 240. The projection is reset to factor 1 afterwards, so later draws
	 * in the batch are unaffected.
	 */
	private void drawSkin(SpriteBatch batch, float parentAlpha){
		if(!LWPApplication.enableParallax){
			batch.setColor(color);
			batch.draw(skinRegion, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
		}else{
			parallaxCameraOffsetX=x;
			if(useParallax){
				batch.setProjectionMatrix(camera.calculateParallaxMatrix(parallaxX));
				if(LWPApplication.inPortraitMode)parallaxCameraOffsetX-=camera.viewportWidth*(1f-parallaxX);
				else parallaxCameraOffsetX-=camera.viewportHeight*(1f-parallaxX);
			}
			batch.setColor(color);
			batch.draw(skinRegion, parallaxCameraOffsetX, y, originX, originY, width, height, scaleX, scaleY, rotation);
			if(useParallax)batch.setProjectionMatrix(camera.calculateParallaxMatrix(1f));
		}
	}
	
	@Override
    public void draw(SpriteBatch batch, float parentAlpha) {
		if(visible){
			// A null region means the assets are not loaded yet: this draw loads them instead of
			// drawing, and the skin first appears on the next frame.
			if(skinRegion!=null){
				if(haveAnimation){
					// Time accumulates from the first animated draw, and looping getKeyFrame wraps
					// it over the frame sequence.
					stateTime+=Gdx.graphics.getDeltaTime();
					skinRegion = animCache.getKeyFrame(stateTime, true);
				}
				// Blending is disabled only for this object's own draw and then turned back on, so
				// the rest of the batch still blends.
				if(!enableBlending){
					batch.disableBlending();
					drawSkin(batch, parentAlpha);
					batch.enableBlending();
				}else{
					drawSkin(batch, parentAlpha);
				}
				
			}else if(skinName!=null&&!haveAnimation) setSkin();
			else if(haveAnimation) loadAnimationFrames();
			// Children draw after this object's skin and before its particles, so they layer
			// between the two.
			if(children.size()>0)super.draw(batch, parentAlpha);
			if(particleStack!=null&&particleStack.size>0){
			    for(String key:particleStack.keys()){
			    	// With parallax off, inheriting effects follow the origin on every frame.
			    	// needChangePos, which is set while parallax was on, moves the effect back to
			    	// its unshifted position once and rearms the shift for when parallax returns.
			    	if(!LWPApplication.enableParallax){
			    		if(effectsInheritPos)particleStack.get(key).setPosition(getPositionX()+getOriginX(),getPositionY()+getOriginY());
			    		
		    			if(useParallax && needChangePos){
			    			needChangePos = false;
			    			changeParticlesParallaxPos = true;
							particleStack.get(key).setPosition(getPositionX()+getOriginX(), getPositionY()+getOriginY());
			    		}
			    		
			    		if(particleStack.get(key).getEmitters().size==0)loadParticleData(key);
			    		particleStack.get(key).draw(batch, Gdx.graphics.getDeltaTime());

			    	}else{
				    	if(particleStack.get(key).getEmitters().size==0)loadParticleData(key);
				    	
				    	// With parallax on, inheriting effects set changeParticlesParallaxPos on
				    	// every frame, so they are re-placed at the shifted position on each draw;
				    	// effects that do not inherit are shifted only once.
				    	if (effectsInheritPos) {
							if (!useParallax && !LWPApplication.enableParallax)
								particleStack.get(key).setPosition(getPositionX() + getOriginX(), getPositionY() + getOriginY());
							else
								changeParticlesParallaxPos = true;
						}
				    	
				    	// Uses the same offset as drawSkin so the effect lines up with the skin;
				    	// needChangePos records that the shift was applied.
				    	if (useParallax && changeParticlesParallaxPos){
				    		changeParticlesParallaxPos = false;
				    		needChangePos = true;
				    		
				    		parallaxCameraOffsetX=getPositionX();
							if(LWPApplication.inPortraitMode)parallaxCameraOffsetX-=camera.viewportWidth*(1f-parallaxX);
							else parallaxCameraOffsetX-=camera.viewportHeight*(1f-parallaxX);
				    		
							particleStack.get(key).setPosition(parallaxCameraOffsetX+getOriginX(), getPositionY() + getOriginY());
				    	}
				    	
				    	if(useParallax){
				    		batch.setProjectionMatrix(camera
									.calculateParallaxMatrix(parallaxX));
				    	}
				    	particleStack.get(key).draw(batch, Gdx.graphics.getDeltaTime());
				    	if (useParallax)
							batch.setProjectionMatrix(camera
									.calculateParallaxMatrix(1f));
			    	}
			    }
			}
		}
    }

	/**
	 * Disposes the whole texture behind the region, not just the region, which also affects any
	 * other region drawn from that texture.
	 */
	public void clearSkin() {
		if(skinRegion!=null){
			skinRegion.getTexture().dispose();
			skinRegion=null;
		}
	}
	
	@Override
	public void clear() {
		// Every child must be a GameObject or the cast throws. Each child clears its own subtree
		// before this object's particles and skin are cleared.
		List<Actor> objects = getActors();
		for (int i=0;i<objects.size();i++) {
			GameObject obj = (GameObject)objects.get(i);
			obj.clear();
		}
		clearParticles();
		clearSkin();
    }
}
