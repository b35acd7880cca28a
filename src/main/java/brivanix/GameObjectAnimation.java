/*
 * Parameters for a frame animation: the atlas base name, the frame duration, an optional size, and
 * a frame counter that loading advances.
 */
package brivanix;

public class GameObjectAnimation {
	
	public static class AnimKey{
		public String anim_tex_name;
		public int framesCount=1;
		public float duration;
		public float anim_width, anim_height;
		
		public AnimKey(String animName,float anim_duration){
			anim_tex_name=animName;
			duration=anim_duration;
		}
		
		public AnimKey(String animName,float anim_duration, float width, float height){
			anim_tex_name=animName;
			anim_width=width;
			anim_height=height;
			duration=anim_duration;
		}
	}
}
