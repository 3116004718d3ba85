/*
 * Moves a rectangle against the tile grid BildMaps.map, where a nonzero cell blocks: it shortens
 * sideways steps, lets the body fall at most VELOSITYY per call, and stops upward motion at
 * ceilings. Probes step one unit at a time and return the distance before the first blocked cell.
 * meetObstruction carries over between calls, and the next findObstructionLeftAndRight call then
 * treats its speed as zero and clears it.
 */
package ru.fensavel.Game;

public class GravityAndObstruction {
	private final float VELOSITYY;
	private boolean meetObstruction;
	public boolean meetObstructionTop;
	public GravityAndObstruction() {
		this.VELOSITYY = BildMaps.kletkaWight/10F;
		
	}
	 
	public float findAllObstructions(float y,float x,float weidht, float hight, float velosity) {
		return findObstructionLeftAndRight(y, x, weidht, hight, velosity);		
	}
	public boolean findAllObstructionsBot(float y,float x,float weidht, float hight, float velosity) {
		 findObstructionLeftAndRight(y, x, weidht, hight, velosity);
		 return meetObstruction;
	}
	
	/**
	 * Probes the leading edge (x+wei moving right, x moving left) at 10% and then 90% of the
	 * height, for offsets 0 to |velo|. A block at offset i gives (i-1)*kx: velo 5 blocked at i 3
	 * gives 2, and a block at i 0 gives -1. Index errors are ignored, so cells off the map count
	 * as open.
	 */
	public float findObstructionLeftAndRight(float y,float x,float wei, float hight, float velo) {//проверка на препядствия перед собой
		boolean standing = velo==0;
		float weight =0;
		int kx;
		if(velo>0) {
	    	weight=wei;
	    	kx=1;
	    }else {
	    	kx=-1;
	    }
		if(meetObstruction) {
			velo=0;
			meetObstruction=false;
		}
		for(int i=0;i<=Math.abs(velo);i++) {
			 try {
				 
				
			if (BildMaps.map[BildMaps.YindexMap(y+(hight*0.1F))][BildMaps.XindexMap((x+(i*kx))+weight)]!=0     ) {
				meetObstruction=true;
				velo=(i-1)*kx; 
				return velo;
			}
			 }catch(ArrayIndexOutOfBoundsException e){}
		}
		for(int i=0;i<=Math.abs(velo);i++) {
			 try {
			if (BildMaps.map[BildMaps.YindexMap(y+(hight*0.9F))][BildMaps.XindexMap((x+(i*kx))+weight)]!=0) {
				meetObstruction=true;
				velo=(i-1)*kx; 
				break;
			}
			 }catch(ArrayIndexOutOfBoundsException e){}
		}
		// At zero speed only the right edge is probed, at offsets 0 and 1, giving i-1 when a wall
		// touches it.
		if (standing) {
			for(int i=0;;i++) {
				if(i>1 ) {
					for(int i2=0;i2<=1;i2++) {
						if (BildMaps.map[BildMaps.YindexMap(y+(hight*0.9F))][BildMaps.XindexMap((x+i2)+wei)]!=0) {
							meetObstruction=true;
							velo=i2-1;
							break;
						}
					}
					break;
				}
				if (BildMaps.map[BildMaps.YindexMap(y+(hight*0.1F))][BildMaps.XindexMap((x+i)+wei)]!=0) {
					meetObstruction=true;
					velo=i-1;
					break;
				}
			}
		}
		return velo;                    
	}
	public float graviti(float y,float x,float wei, float hight, float velosity,boolean jamp) {
		if(jamp && velosity<0) {
			for(int i=0;i<=Math.abs(velosity);i++) {   
				 if (BildMaps.map[BildMaps.YindexMap(y-i)][BildMaps.XindexMap(x+(wei*0.9F))]!=0     ) {
					 meetObstruction=true;
					 meetObstructionTop=true;
					
					 return i-1;
				 }
			}
			for(int i=0;i<=Math.abs(velosity);i++) {   
				 if (BildMaps.map[BildMaps.YindexMap(y-i)][BildMaps.XindexMap(x+(wei*0.1F))]!=0     ) {
					 meetObstruction=true;
					 meetObstructionTop=true;
					
					 return i-1;
				 }
			}
		}
		meetObstructionTop=false;
		float ret;
		 // A floor i units below the feet, at 10% or 90% of the width, gives i-1, plus velosity
		 // during an upward jump.
		 for(int i=1;i<=VELOSITYY;i++) {
			 try {
			if (BildMaps.map[BildMaps.YindexMap((y+i)+hight)][BildMaps.XindexMap(x+(wei*0.1F))]!=0     ||
			BildMaps.map[BildMaps.YindexMap((y+i)+hight)][BildMaps.XindexMap(x+(wei*0.9F))]!=0     ) {
				if (jamp && velosity<0){
					ret=(i-1)+velosity;
					
				} else {
				 ret=i-1;
				 
					
				}
				return ret;
			 }
			 }catch(ArrayIndexOutOfBoundsException e){}
		 }
		if(jamp) { 
			 ret=velosity+VELOSITYY;
			
		}else ret=VELOSITYY;
		return ret;
	}
	
	/**
	 * Like the ceiling check in graviti, but starting at offset 1; with no block, velosity is
	 * returned unchanged.
	 */
	public float boomWithTop(float y,float x,float wei, float hight, float velosity,boolean jamp) {
		if(velosity<0) {
			for(int i=1;i<=Math.abs(velosity);i++) {   
				 if (BildMaps.map[BildMaps.YindexMap(y-i)][BildMaps.XindexMap(x+(wei*0.9F))]!=0     ) {
					 meetObstruction=true;
					 meetObstructionTop=true;
					 velosity=i-1;
					 return velosity ;
				 }
			}
			for(int i=1;i<=Math.abs(velosity);i++) {   
				 if (BildMaps.map[BildMaps.YindexMap(y-i)][BildMaps.XindexMap(x+(wei*0.1F))]!=0     ) {
					 meetObstruction=true;
					 meetObstructionTop=true;
					 velosity=i-1;
					 return velosity ;
				 }
			}
		}
		return velosity;
	}
}
