/*
 * A scene2d action that moves a GameObject in a straight line to (toX, toY) after a start delay,
 * optionally eased by an interpolator and optionally looping. setTarget must run before act,
 * because it fixes the start point, the deltas and, when a speed is given, the duration.
 */
package brivanix;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.AnimationAction;

public class MoveTo extends AnimationAction{
	private GameObject target;
	private float toX,toY,speed,startTime,counter_time,time_past,
	deltaX, deltaY, fromX, fromY, dist_x, dist_y, interpolatedTime;	
	private Boolean stop_anim, loop;
	
	public MoveTo(float toX_pos, float toY_pos, float duration_time, float start_time, Boolean is_loop){
		this(toX_pos,toY_pos,duration_time,0,true,start_time,is_loop);
	}
	
	/**
	 * The start point is set after chaining, so setTarget keeps it unless both coordinates are
	 * zero.
	 */
	public MoveTo(float fromX_pos, float fromY_pos, float toX_pos, float toY_pos, float duration_time, float start_time, Boolean is_loop){
		this(toX_pos,toY_pos,duration_time,0,true,start_time,is_loop);
		fromX=fromX_pos;fromY=fromY_pos;
	}
	
	public MoveTo(float toX_pos, float toY_pos, float duration_time, float movement_speed,float start_time, Boolean is_loop){
		this(toX_pos,toY_pos,duration_time,movement_speed,true,start_time,is_loop);
	}
	
	public MoveTo(float toX_pos, float toY_pos, float duration_time, float movement_speed, Boolean stop_after_finished,float start_time, Boolean is_loop){
		toX=toX_pos;
		toY=toY_pos;
		speed=movement_speed;
		startTime=start_time;
		duration=duration_time;
		invDuration = 1 / duration_time;
		stop_anim=stop_after_finished;
		loop=is_loop;
	}

	@Override
	public void setTarget(Actor actor) {
		target=(GameObject)actor;
		// a zero start point means "start from the target's current position"
		if(fromX==0&&fromY==0){
			fromX=target.x;
			fromY=target.y;
		}
		deltaX = toX - fromX;
		deltaY = toY - fromY;
		
		// A speed replaces the given duration with the time the longer axis needs: deltas of 300
		// and 100 at speed 150 give max(2, 0.667) = 2.
		if(speed!=0){
			float spd_x = Math.abs(deltaX)/speed;
			float spd_y = Math.abs(deltaY)/speed;
			duration = Math.max(spd_x, spd_y); 
			invDuration = 1 / duration;
		}
		counter_time=0;
		done = false;
	}
	
	private void RestartMoveTo(){
		target.x = fromX;
		target.y = fromY;
		counter_time=startTime;
	}
	
	@Override
	public void act (float delta) {
		counter_time+=delta;
		if(startTime<=counter_time){
			// With stop_anim false the end is never snapped and the fraction grows past 1, so the
			// target keeps moving beyond (toX, toY) along the same line. When looping,
			// counter_time restarts at startTime, so the delay is not repeated.
			if(counter_time-startTime>=duration && stop_anim){
				done = true;
				target.x = toX;
				target.y = toY;
				if(loop){
					done = false;
					RestartMoveTo();
				}
			}else{
				if(interpolator==null){
					time_past = (counter_time-startTime) / duration;
				}else{
					// Multiplying by duration and then by invDuration gives back the interpolated
					// fraction itself.
					interpolatedTime = interpolator.getInterpolation((counter_time-startTime)/duration)*duration;
					time_past = interpolatedTime*invDuration;
				}
				dist_x=deltaX*time_past;
				dist_y=deltaY*time_past;
				
				target.x = fromX + dist_x;
				target.y = fromY + dist_y;
			}
		}
	}
	
	@Override
	public void finish() {
		super.finish();
	}
	
	@Override
	public Action copy () {
		// Carries over the start point and a copy of the interpolator; a duration derived from
		// speed is computed again when the copy receives its target.
		MoveTo action = new MoveTo(toX,toY,duration,speed,stop_anim,startTime,loop);
		action.fromX=fromX;action.fromY=fromY;
		if(interpolator!=null)action.setInterpolator(interpolator.copy());
		return action;
	}
}
